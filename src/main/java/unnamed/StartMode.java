/*
 * Enumerates four start modes: DEFAULT, LAZY, ATOMIC and UNDISPATCHED.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    StartMode() {}
}
