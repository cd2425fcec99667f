/*
 * Robolectric tests that run composable content through ComposeHost on a real Activity. They check
 * how state writes, replace groups and launched effects behave across recompositions. The remember
 * helper keeps a value in the composer's slot, and the made counter numbers each creation, so the
 * printed text shows which values were reused. Recomposition after a write happens when the main
 * looper is idled, so each check of new output follows an idle.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The composer's rules that every screen rests on, through the host as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and made starts
     * at zero.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int made;

    /**
     * Reads the slot at the composer's current position. make is called only when that slot holds
     * the empty marker, and its result is stored there. A later composition at the same position
     * therefore gets the stored value back without calling make.
     */
    private Object remember(Composer composer, Supplier<Object> make) {
        Object value = composer.rememberedValue();
        if (value == ComposerSlots.empty) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Every styling argument is zero, null or false, so only the text and the modifier affect the
     * printed tree.
     */
    private static void text(String text, UiModifier modifier, Composer composer) {
        Label.text(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stateWritesRecomposeAndSlotsStayWithTheirGroups() {
        MutableState branchA = new MutableState(true);
        Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            // before is made once, and its number stays 1 through every recomposition below.
            Object before = remember(composer, () -> "before" + ++made);
            MutableState count = (MutableState) remember(composer, () -> new MutableState(0));
            boolean a = (Boolean) branchA.getValue();
            // The key chooses the group, so branches A and B have separate slots, and switching
            // keys makes branch's remember call make again.
            composer.startReplaceGroup(a ? 1 : 2);
            Object branch = remember(composer, () -> (a ? "A" : "B") + ++made);
            composer.end(false);
            Object after = remember(composer, () -> "after" + ++made);
            Function0 add = () -> {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            };
            // The clickable modifier's click writes count, and host.tap triggers that click.
            text(before + " " + branch + " " + after + " count " + count.getValue(), UiOps.clickable(EmptyModifier.INSTANCE, true, null, add, 0), composer);
            return Unit.INSTANCE;
        };
        ComposeHost host = ComposeHost.setContent(activity, content);
        assertEquals("Text \"before1 A2 after3 count 0\" [click]\n", host.print());

        host.tap("before1 A2 after3 count 0");
        assertEquals("the write recomposes on the main looper", "Text \"before1 A2 after3 count 0\" [click]\n", host.print());
        idle();
        assertEquals("Text \"before1 A2 after3 count 1\" [click]\n", host.print());

        // The other branch starts with slots of its own; the first one's leave with it.
        branchA.setValue(false);
        idle();
        assertEquals("Text \"before1 B4 after3 count 1\" [click]\n", host.print());
        branchA.setValue(true);
        idle();
        // Returning to A gives A5, not A2, because the slot made under key 1 was dropped when B
        // replaced it. before1 and after3 sit outside the group and keep theirs.
        assertEquals("Text \"before1 A5 after3 count 1\" [click]\n", host.print());
    }

    @Test
    public void anEffectRelaunchesWhenItsKeyChanges() {
        // Changing key relaunches the effect, and changing shown removes the group that holds it.
        MutableState key = new MutableState(1);
        MutableState shown = new MutableState(true);
        List<Object> launched = new ArrayList<>();
        List<Job> jobs = new ArrayList<>();
        Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            Object k = key.getValue();
            boolean show = (Boolean) shown.getValue();
            composer.startReplaceGroup(show ? 1 : 2);
            if (show) {
                // Records the key the effect was launched with and its own Job, then suspends
                // until cancelled. The job therefore stays active until the effect is replaced or
                // removed.
                Function2<Object, Object, Object> block = (scope, continuation) -> {
                    launched.add(k);
                    jobs.add(((CoroutineScope) scope).getCoroutineContext().get(Job.Key));
                    return DelayKt.awaitCancellation((Continuation) continuation);
                };
                Compose.launchedEffect(block, composer, k);
            }
            composer.end(false);
            return Unit.INSTANCE;
        };
        ComposeHost.setContent(activity, content);
        // Nothing has been launched yet, because the effect starts only once the main looper is
        // idled.
        assertEquals(List.of(), launched);
        idle();
        assertEquals(List.of(1), launched);

        key.setValue(2);
        idle();
        assertEquals(List.of(1, 2), launched);
        // The key change cancelled the first launch's job and started a new one, which is still
        // running.
        assertTrue(jobs.get(0).isCancelled());
        assertTrue(jobs.get(1).isActive());

        // Hiding switches to group 2, which has no effect, so nothing new is launched.
        shown.setValue(false);
        idle();
        assertEquals(List.of(1, 2), launched);
        assertTrue("the effect is cancelled when it leaves", jobs.get(1).isCancelled());
    }
}
