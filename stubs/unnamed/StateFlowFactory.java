// Stand-in for Compose runtime's currentCompositeKeyHash under the name StateFlowFactory (see Compositions).
package unnamed;

public final class StateFlowFactory {
    public static int currentKeyHash(Composer composer) {
        return Compositions.currentCompositeKeyHash(composer);
    }
}
