// Stand-in for Compose UI's Owner (the view that hosts a composition) under its raw name cu1.
package unnamed;

public interface cu1 {
}
