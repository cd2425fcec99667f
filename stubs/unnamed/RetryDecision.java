// Stand-in for media3's Loader.LoadErrorAction: what the loader does after an error; the files only name it.
package unnamed;

public final class RetryDecision {
}
