// Stand-in for the saved state registry's onAttach function (AndroidX attaches its Recreator there).
package unnamed;

public interface RecreatorHook {
    void attach();
}
