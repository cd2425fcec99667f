/*
 * Exercises one holder class through its different constructors: as a saved-state registry and its
 * controller, as a string splitter, as a wake-lock wrapper and as a PAT section parser for a
 * transport stream extractor. The registry test depends on call order. Restoring comes before
 * consuming, and the same lifecycle object is then moved to ON_START and ON_STOP, so each later
 * assertion sees the earlier state. The other tests read the holder's results, or its secondary
 * field, directly after each call.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.SparseArray;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {

    /**
     * Wraps a number in a one-entry Bundle under "n", so an assertion can read back which provider
     * or restored entry produced it with getInt("n").
     */
    private static Bundle count(int n) {
        Bundle bundle = new Bundle();
        bundle.putInt("n", n);
        return bundle;
    }

    @Test
    public void savedValueSurvivesActivityRecreationThroughTheBundle() {
        // setup() takes the activity through create, start and resume, so the provider registered
        // next is in place when recreate() performs the save step.
        ActivityController<LifecyclePiecesTest.HostActivity> activity =
                Robolectric.buildActivity(LifecyclePiecesTest.HostActivity.class).setup();
        activity.get().host.savedStateRegistry.registerProvider("counter", () -> count(5));

        // Recreating saves state, then builds a new activity instance, so activity.get() below
        // returns a new host whose registry was filled from the saved bundle.
        activity.recreate();
        MultiTypeHolder registry = activity.get().host.savedStateRegistry;
        assertEquals(5, registry.consumeRestoredState("counter").getInt("n"));
        // A restored entry can be consumed once; the second lookup of the same key yields null.
        assertNull(registry.consumeRestoredState("counter"));
    }

    @Test
    public void savedStateRegistryKeepsItsOrderAndNamesWhatWentWrong() {
        oz0 lifecycle = new oz0();
        SavedStateImpl impl = new SavedStateImpl(() -> lifecycle, () -> { });
        MultiTypeHolder controller = new MultiTypeHolder(impl);
        // The controller keeps its registry in the secondary field, so the cast is the only way to
        // reach the registry methods.
        MultiTypeHolder registry = (MultiTypeHolder) controller.secondary;

        // Nothing has been restored yet, so the registry is not attached and consuming any key is
        // refused.
        IllegalStateException early = assertThrows(IllegalStateException.class, () -> registry.consumeRestoredState("a"));
        assertEquals("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state", early.getMessage());

        // Restoring attaches the registry; unconsumed entries are saved again, and a provider replaces its key.
        Bundle saved = new Bundle();
        Bundle entries = new Bundle();
        entries.putBundle("a", count(1));
        entries.putBundle("b", count(2));
        saved.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", entries);
        controller.restoreState(saved);
        assertTrue(impl.attached);
        assertEquals(1, registry.consumeRestoredState("a").getInt("n"));
        // Registering "b" is accepted even though a restored "b" is still unconsumed; only a
        // second registration under the same key is rejected.
        registry.registerProvider("b", () -> count(3));
        IllegalArgumentException twice = assertThrows(IllegalArgumentException.class, () -> registry.registerProvider("b", Bundle::new));
        assertEquals("SavedStateProvider with the given key is already registered", twice.getMessage());
        Bundle out = new Bundle();
        controller.saveState(out);
        Bundle written = out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        // "a" was consumed and is gone. "b" is written from its provider, so it holds 3 rather
        // than the restored 2.
        assertEquals(java.util.Set.of("b"), written.keySet());
        assertEquals(3, written.getBundle("b").getInt("n"));

        // A controller restores only once; even a null bundle is rejected on the second call.
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> controller.restoreState(null));
        assertEquals("SavedStateRegistry was already restored.", again.getMessage());
        // Once the lifecycle is STARTED, a fresh controller fails with one of two messages,
        // depending on whether its impl is already attached.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        IllegalStateException started = assertThrows(IllegalStateException.class,
                () -> new MultiTypeHolder(new SavedStateImpl(() -> lifecycle, () -> { })).restoreState(null));
        assertEquals("Restarter must be created only during owner's initialization stage", started.getMessage());
        SavedStateImpl attached = new SavedStateImpl(() -> lifecycle, () -> { });
        attached.attached = true;
        started = assertThrows(IllegalStateException.class, () -> new MultiTypeHolder(attached).restoreState(null));
        assertEquals("performRestore cannot be called when owner is STARTED", started.getMessage());

        // The recreated classes are saved while saving is allowed, up to ON_STOP.
        registry.registerRestorer();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        IllegalStateException stopped = assertThrows(IllegalStateException.class, registry::registerRestorer);
        assertEquals("Can not perform this action after onSaveInstanceState", stopped.getMessage());
        out = new Bundle();
        controller.saveState(out);
        // The restarter's data is nested one level deeper, under its own key inside the registry's
        // entry, as a string list of class names.
        assertEquals(List.of(AutoRecreated.class.getName()), out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                .getBundle("androidx.savedstate.Restarter").getStringArrayList("classes_to_restore"));
    }

    @Test
    public void splitterCutsAtEachSeparatorAndKeepsEmptyPieces() {
        // Each separator cuts, so ",," yields an empty middle piece, and the trailing space stays
        // on "b ".
        assertEquals(List.of("a", "", "b "), MultiTypeHolder.ofString(",").splitToList("a,,b "));
        List pieces = MultiTypeHolder.ofString("::").splitToList("x::y:z::");
        // A lone ':' is not the "::" separator, so "y:z" stays whole, and the trailing "::" leaves
        // an empty last piece.
        assertEquals(List.of("x", "y:z", ""), pieces);
        // The returned list cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> pieces.add("w"));
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, () -> MultiTypeHolder.ofString(""));
        assertEquals("The separator may not be the empty string.", empty.getMessage());
        assertThrows(NullPointerException.class, () -> MultiTypeHolder.ofChar(',').splitToList(null));
        assertEquals("x, y", new MultiTypeHolder("x", "y", (byte) 26).toString());
    }

    /** As the player drives it: enabled while it has a wake mode, stay awake while playing. */
    @Test
    public void wakeLockIsHeldWhilePlayingAndReleasedAfter() {
        Application app = RuntimeEnvironment.getApplication();
        MultiTypeHolder denied = new MultiTypeHolder(app, (byte) 0);
        denied.updateWakeLock(true, true);
        // Without the WAKE_LOCK permission no lock is created, even when asked to stay awake.
        assertNull(denied.secondary);

        shadowOf(app).grantPermissions("android.permission.WAKE_LOCK");
        MultiTypeHolder wakeLock = new MultiTypeHolder(app, (byte) 0);
        wakeLock.updateWakeLock(false, true);
        // updateWakeLock(enabled, stayAwake): while disabled, nothing is created, whatever the
        // second argument is.
        assertNull(wakeLock.secondary);
        wakeLock.updateWakeLock(true, false);
        PowerManager.WakeLock lock = (PowerManager.WakeLock) wakeLock.secondary;
        // Enabling creates the lock without acquiring it when stayAwake is false.
        assertFalse(lock.isHeld());
        wakeLock.updateWakeLock(true, true);
        wakeLock.updateWakeLock(true, true);
        assertTrue(lock.isHeld());
        // Not reference counted: one release after two acquires frees it.
        wakeLock.updateWakeLock(true, false);
        assertFalse(lock.isHeld());
        wakeLock.updateWakeLock(true, true);
        // Disabling releases the lock even though stayAwake is still true.
        wakeLock.updateWakeLock(false, true);
        assertFalse(lock.isHeld());
    }

    @Test
    public void patReaderAddsOnePmtReaderForEachNewProgramPid() {
        byte[] pat = {0x00, (byte) 0xB0, 0x19, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x00, (byte) 0xE0, 0x10, // program 0: the network PID
                0x00, 0x01, (byte) 0xE1, 0x00, 0x00, 0x02, (byte) 0xE1, 0x00, // two programs on PID 0x100
                0x00, 0x03, (byte) 0xE1, (byte) 0xFF};
        TsExtractor extractor = new TsExtractor();
        extractor.payloadReaders.put(0, "pat");
        ParsableBytes data = new ParsableBytes();
        data.resetData(pat, pat.length);
        new MultiTypeHolder(extractor).parseSection(data);
        SparseArray readers = extractor.payloadReaders;
        assertEquals(2, readers.size());
        assertEquals(0x100, ((PmtReader) ((SectionReader) readers.get(0x100)).payloadReader).pid);
        assertEquals(0x1FF, ((PmtReader) ((SectionReader) readers.get(0x1FF)).payloadReader).pid);
        // The count of PMTs still to read equals the number of new PMT readers, one for each
        // distinct program PID, here 0x100 and 0x1FF.
        assertEquals(2, extractor.remainingPmtCount);

        // Another table id is ignored; in mode 2 (HLS) the PAT reader stays.
        TsExtractor hls = new TsExtractor();
        hls.mode = 2;
        hls.payloadReaders.put(0, "pat");
        // Changing the first byte, the table id, makes the parser skip the section, so the map
        // keeps just its single entry.
        pat[0] = 0x02;
        data.resetData(pat, pat.length);
        new MultiTypeHolder(hls).parseSection(data);
        assertEquals(1, hls.payloadReaders.size());
        pat[0] = 0x00;
        data.resetData(pat, pat.length);
        new MultiTypeHolder(hls).parseSection(data);
        assertEquals("pat", hls.payloadReaders.get(0));
        // The marker at 0 plus the two new PMT readers gives 3.
        assertEquals(3, hls.payloadReaders.size());
    }
}
