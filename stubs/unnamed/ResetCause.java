// Stand-in for the cause handed to a Compose snapshot flow manager's reset.
package unnamed;

public interface ResetCause {
}
