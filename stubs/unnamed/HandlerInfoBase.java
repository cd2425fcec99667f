// Stand-in for the base class of the library's back-handler records.
package unnamed;

public abstract class HandlerInfoBase {
}
