// Stand-in for Compose's SaverScope, in which a Saver saves.
package unnamed;

public interface SaverScope {
}
