// Stand-in for media3's Loader decisions after a load error: DEFAULT is "don't retry"; its counter gates the work that ProxyCallable kind 13 runs.
package unnamed;

public class RetryDecisions {
    public static final RetryDecision DEFAULT = new RetryDecision();
    /** Work held by these decisions runs only while this reads 0 (ProxyCallable kind 13). */
    public final SharedCounter counter = new SharedCounter();
}
