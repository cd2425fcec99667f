// Stand-in for the merged Compose and Kotlin helpers under the name CommonOps: UiOps under another name.
package unnamed;

public class CommonOps extends UiOps {
}
