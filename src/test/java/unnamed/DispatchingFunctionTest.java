/*
 * Tests for four byte-selected kinds of DispatchingFunction, each built around one collaborator
 * and invoked with one argument. Kind 15 writes the edit-log line for a text command, kind 27
 * shuts a recomposition runner down when its effect job completes, kind 25 hands touches to a
 * handler made lazily, and kind 18 calls a node's layer draw block. Each test builds its own
 * collaborators and asserts on the strings, states and lists that the call produces.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchingFunctionTest {

    /**
     * Kind 15 formats command as one line of the edit log, prefixed " > " when it is the current
     * command and three spaces otherwise.
     */
    private static String describe(TextEdit current, TextEdit command) {
        return (String) new DispatchingFunction(current, (byte) 15).invoke(command);
    }

    /**
     * A TextEdit that matches no known command, used to reach the unknown-command branch.
     */
    private static final class MoveCursorEdit implements TextEdit {
    }

    @Test
    public void editLogMarksTheCurrentCommandAndGivesLengthsNotText() {
        CommitTextEdit commit = new CommitTextEdit(new SpannedText("hello", null), 1);
        // Text commands show text.length, here 5 for hello, so the text itself does not appear in
        // the line.
        assertEquals(" > CommitTextCommand(text.length=5, newCursorPosition=1)", describe(commit, commit));
        assertEquals("   SetComposingTextCommand(text.length=2, newCursorPosition=-1)",
                describe(commit, new ComposingTextEdit(new SpannedText("ab", null), -1)));
        assertEquals("   SetSelectionCommand(start=1, end=3)", describe(commit, new SelectionEdit(1, 3)));
        assertEquals("   DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=2, lengthAfterCursor=0)",
                describe(commit, new DeleteCodePointEdit(2, 0)));
        assertEquals("   FinishComposingTextCommand()", describe(commit, new FinishComposingEdit()));
        assertEquals("   DeleteAllCommand()", describe(commit, new DeleteAllEdit()));
        // Others give their simple class name, anonymous ones a placeholder.
        assertEquals("   Unknown EditCommand: MoveCursorEdit", describe(commit, new MoveCursorEdit()));
        assertEquals("   Unknown EditCommand: {anonymous EditCommand}", describe(commit, new TextEdit() {
        }));
    }

    @Test
    public void effectJobCompletionShutsTheRecomposerDown() {
        // With a runner job: ShuttingDown while the runner job is cancelled, ShutDown with the cause once it completes.
        RecompositionRunner runner = new RecompositionRunner();
        WorkerJob runnerJob = new WorkerJob(null);
        runner.effectJob = runnerJob;
        // A non-null workerJob lets the test see the shutdown clear it.
        runner.workerJob = new Object();
        List<Object> seen = new ArrayList<>();
        // Records the runner state and the cause at the moment runnerJob completes, which happens
        // inside the kind 27 call.
        runnerJob.invokeOnCompletion(cause -> {
            seen.add(runner.state.flow.getValue());
            seen.add(cause);
            return Unit.INSTANCE;
        });
        IllegalStateException failure = new IllegalStateException("effects failed");
        new DispatchingFunction(runner, (byte) 27).invoke(failure);
        assertEquals(RunnerState.ShuttingDown, seen.get(0));
        // runnerJob was cancelled with a CancellationException whose cause is the effect failure.
        CancellationException cancellation = (CancellationException) seen.get(1);
        assertEquals("Recomposer effect job completed", cancellation.getMessage());
        assertSame(failure, cancellation.getCause());
        assertNull(runner.workerJob);
        assertEquals(RunnerState.ShutDown, runner.state.flow.getValue());
        // The close cause is the original failure, and nothing is suppressed onto it because the
        // runner job itself did not fail.
        assertSame(failure, runner.closeCause);
        assertEquals(0, failure.getSuppressed().length);

        // A runner job that had failed on its own adds its failure to the cause.
        RecompositionRunner failed = new RecompositionRunner();
        failed.effectJob = new WorkerJob(null);
        RuntimeException runnerFailure = new RuntimeException("runner failed");
        // The runner job fails on its own before the shutdown call.
        failed.effectJob.completeExceptionally(runnerFailure);
        Throwable cause = new Throwable("effects done");
        new DispatchingFunction(failed, (byte) 27).invoke(cause);
        assertSame(cause, failed.closeCause);
        // The runner's own failure is added to cause as a suppressed exception.
        assertArrayEquals(new Throwable[] {runnerFailure}, cause.getSuppressed());

        // Without a runner job: ShutDown at once, the cancellation recorded as the close cause.
        RecompositionRunner idle = new RecompositionRunner();
        // With a null cause and no effect job, the state goes straight to ShutDown.
        new DispatchingFunction(idle, (byte) 27).invoke(null);
        assertEquals(RunnerState.ShutDown, idle.state.flow.getValue());
        assertTrue(idle.closeCause instanceof CancellationException);
        assertEquals("Recomposer effect job completed", idle.closeCause.getMessage());
    }

    @Test
    public void touchGoesToTheLazilyMadeHandler() {
        List<MotionEvent> events = new ArrayList<>();
        int[] made = {0};
        // The supplier counts how many times it is called, and the handler it returns adds each
        // event to events.
        LazyRef ref = new LazyRef(() -> {
            made[0]++;
            return (TouchHandler) event -> events.add(event);
        });
        DispatchingFunction onTouch = new DispatchingFunction(ref, (byte) 25);
        // Building the function has not made the handler yet.
        assertEquals(0, made[0]);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 5, MotionEvent.ACTION_UP, 10f, 20f, 0);
        onTouch.invoke(down);
        onTouch.invoke(up);
        assertEquals(List.of(down, up), events);
        // Both events went to one handler, which was made once, on the first touch.
        assertEquals(1, made[0]);
    }

    @Test
    public void layerDrawBlockGetsTheScopesCanvasAndLayer() {
        DrawCanvas canvas = new DrawCanvas();
        // A zero size is enough, because the draw block reads only the canvas and the layer.
        CanvasScope scope = new CanvasScope(canvas, 0L, () -> { });
        LayerRef layer = new LayerRef();
        // The layer set on the scope's draw context is the one that reaches the block.
        scope.getDrawContext().layer = layer;
        List<Object> drawnWith = new ArrayList<>();
        DrawingNode node = new DrawingNode((drawCanvas, drawLayer) -> {
            drawnWith.add(drawCanvas);
            drawnWith.add(drawLayer);
            return Unit.INSTANCE;
        });
        // Kind 18 returns Unit and passes the scope's canvas and the draw context's layer to
        // onDraw.
        assertSame(Unit.INSTANCE, new DispatchingFunction(node, (byte) 18).invoke(scope));
        assertEquals(List.of(canvas, layer), drawnWith);

        // Without a draw block nothing is drawn.
        node.onDraw = null;
        assertSame(Unit.INSTANCE, new DispatchingFunction(node, (byte) 18).invoke(scope));
        // Still two entries: the null block was skipped without error.
        assertEquals(2, drawnWith.size());
    }
}
