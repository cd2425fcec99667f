// Stand-in for Compose runtime's currentCompositeKeyHash under the name StateFlowFactory (see Compositions), and Compose UI's SimpleStack as render.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateFlowFactory {
    static final MeasurePolicy stackPolicy = new MeasurePolicy("Box", null, null);

    public static int currentKeyHash(Composer composer) {
        return Compositions.currentCompositeKeyHash(composer);
    }

    /** A box around the content, restartable: its scope reruns it through ComposableLambdaImpl kind 2. */
    public static void render(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-2079152916);
        LayoutNodes.start(composer, stackPolicy, (UiModifier) modifier);
        content.invoke(composer, 0);
        composer.end(true);
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableLambdaImpl(modifier, content, changed);
        }
    }
}
