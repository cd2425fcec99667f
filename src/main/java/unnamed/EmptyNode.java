/*
 * Subclass of r1 that declares no fields, constructors or methods.
 */
package unnamed;

public final class EmptyNode extends r1 {}
