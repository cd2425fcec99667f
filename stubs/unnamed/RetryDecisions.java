// Stand-in for media3's Loader decisions after a load error: DEFAULT is "don't retry".
package unnamed;

public class RetryDecisions {
    public static final RetryDecision DEFAULT = new RetryDecision();
}
