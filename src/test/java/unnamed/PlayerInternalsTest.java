/*
 * Unit tests for player internals: Ogg page header parsing and resync, a deferred media period
 * that holds calls until its real period exists, DRM scheme data matching and parceling, rendition
 * key checks and equality, load-event routing to a timing bridge or a download task, and a video
 * sink's readiness and frame queue. page() builds synthetic Ogg headers. recorder() builds dynamic
 * proxies that log each call into a shared list, so tests compare call order as plain strings.
 * Each test builds its own objects.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerInternalsTest {

    /**
     * Builds the 27-byte fixed header followed by one lacing byte per segment. The first four
     * pattern bytes go at 0-3, the revision at 4, header type 2 at 5, granule bytes at 6-7 and the
     * segment count at 26. For example, page("OggS", 0, 255, 10) is 29 bytes long. The pattern
     * must have at least four bytes or arraycopy throws.
     */
    private static byte[] page(String pattern, int revision, int... laces) {
        byte[] bytes = new byte[27 + laces.length];
        System.arraycopy(pattern.getBytes(), 0, bytes, 0, 4);
        bytes[4] = (byte) revision;
        bytes[5] = 2;
        bytes[6] = 0x10;
        bytes[7] = 0x27; // granule 10000, little-endian
        bytes[26] = (byte) laces.length;
        for (int i = 0; i < laces.length; i++) {
            bytes[27 + i] = (byte) laces[i];
        }
        return bytes;
    }

    @Test
    public void oggHeaderReadsAValidPageAndRejectsBadOrShortInput() throws IOException {
        OggPageHeader header = new OggPageHeader();
        assertTrue(header.readPageHeader(new StreamReader(page("OggS", 0, 255, 10)), false));
        assertEquals(2, header.type);
        assertEquals(10000L, header.granulePosition);
        assertEquals(2, header.segmentCount);
        // pageSize is 27 plus 2 lacing bytes = 29; the payload is the lacing sum, 255 + 10 = 265.
        assertEquals(29, header.pageSize);
        assertEquals(265, header.payloadSize);

        // A wrong capture pattern is false even when not quiet; a wrong revision throws unless quiet.
        assertFalse(header.readPageHeader(new StreamReader(page("OggT", 0)), false));
        assertFalse(header.readPageHeader(new StreamReader(page("OggS", 1)), true));
        assertThrows(ParserException.class, () -> header.readPageHeader(new StreamReader(page("OggS", 1)), false));

        // Short input: false when quiet, EOFException otherwise; the fields are reset.
        byte[] shortPage = Arrays.copyOf(page("OggS", 0, 5), 10);
        assertFalse(header.readPageHeader(new StreamReader(shortPage), true));
        // The failed read leaves the header zeroed, not holding the previous page's sizes.
        assertEquals(0, header.pageSize);
        assertThrows(EOFException.class, () -> header.readPageHeader(new StreamReader(shortPage), false));

        // Resync finds the pattern after junk and leaves the reader there.
        byte[] page = page("OggS", 0, 7);
        // Three zero bytes come before the page.
        byte[] junk = new byte[3 + page.length];
        System.arraycopy(page, 0, junk, 3, page.length);
        StreamReader reader = new StreamReader(junk);
        assertTrue(header.resync(reader, -1));
        // Resync stops at the start of the capture pattern without consuming it, so the following
        // readPageHeader sees the whole header.
        assertEquals(3, reader.getPosition());
        assertTrue(header.readPageHeader(reader, false));
        assertEquals(7, header.payloadSize);
        // Eight zero bytes contain no capture pattern.
        assertFalse(header.resync(new StreamReader(new byte[8]), -1));
    }

    /** A proxy of the interface that records each call and answers 7, true or null. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls, Object answer) {
        // The answer depends on return type: long gives 7, boolean gives true, void gives null,
        // and anything else gets the supplied object. That is how the source's createPeriod hands
        // back the inner period.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Each call becomes its name plus the argument array, for example "prepare[<period>,
            // 5000000]", or just the name when there are no arguments.
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            Class<?> r = method.getReturnType();
            return r == long.class ? 7L : r == boolean.class ? true : r == void.class ? null : answer;
        });
    }

    @Test
    public void deferredPeriodWaitsForCreatePeriodThenForwards() {
        List<String> calls = new ArrayList<>();
        MediaPeriod inner = recorder(MediaPeriod.class, calls, null);
        DeferredMediaPeriod period = new DeferredMediaPeriod(new MediaPeriodKey("p"), new Allocator(), 0L);
        period.mediaSource = recorder(MediaSource.class, calls, inner);
        MediaPeriodCallback callback = recorder(MediaPeriodCallback.class, calls, null);

        // Before createPeriod: nothing loads, errors come from the source, positions need the period.
        assertFalse(period.isLoading());
        assertFalse(period.continueLoading(new LoadingInfo()));
        period.maybeThrowPrepareError();
        assertEquals(List.of("maybeThrowSourceInfoRefreshError"), calls);
        assertThrows(NullPointerException.class, period::getBufferedPositionUs);
        // Both calls are held back: the list is cleared at 261, yet they reappear after
        // createPeriod.
        period.cancelPendingPrepare();
        period.prepare(callback, 0L);
        // Set after prepare(…, 0) so that createPeriod uses 5000000 instead of 0 as the start
        // position for both the new period and its prepare.
        period.pendingSeekUs = 5000000L;
        calls.clear();

        // createPeriod starts at the pending seek, replays the cancel and prepares with itself as callback.
        period.createPeriod(new MediaPeriodKey("p"));
        assertEquals(3, calls.size());
        assertTrue(calls.get(0).startsWith("createPeriod") && calls.get(0).endsWith(", 5000000]"));
        assertEquals("cancelPendingPrepare", calls.get(1));
        // The deferred period passes itself as the callback, so its toString appears inside the
        // recorded argument list.
        assertEquals("prepare[" + period + ", 5000000]", calls.get(2));

        // After: calls forward, callbacks name the deferred period, and the pending seek serves once.
        calls.clear();
        // The inner period's onPrepared is forwarded to the outer callback with the deferred
        // period as the argument.
        period.onPrepared(inner);
        assertEquals(7L, period.getBufferedPositionUs());
        assertTrue(period.isLoading());
        period.selectTracks(null, null, null, null, 0L);
        // The first selectTracks gets the pending 5000000 in place of 0. The second passes 0
        // because the pending seek was used up.
        period.selectTracks(null, null, null, null, 0L);
        assertEquals(List.of("onPrepared[" + period + "]", "getBufferedPositionUs", "isLoading",
                "selectTracks[null, null, null, null, 5000000]", "selectTracks[null, null, null, null, 0]"), calls);
    }

    @Test
    public void drmSchemeDataMatchesItsSchemeAndSurvivesAParcel() {
        UUID widevine = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
        DrmSchemeData data = new DrmSchemeData(widevine, "https://license", "Video/MP4", new byte[] {1, 2});
        // The MIME type is stored lowercased.
        assertEquals("video/mp4", data.mimeType);
        assertTrue(data.matchesUuid(widevine));
        assertFalse(data.matchesUuid(UUID.randomUUID()));
        // A scheme created with anyScheme matches any UUID.
        assertTrue(new DrmSchemeData(DrmUuids.anyScheme, null, "video/mp4", null).matchesUuid(widevine));

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading back what was just written.
        parcel.setDataPosition(0);
        DrmSchemeData copy = DrmSchemeData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(data, copy);
        assertEquals(data.hashCode(), copy.hashCode());
        // Equality covers the data bytes: a different last byte makes the objects unequal.
        assertNotEquals(data, new DrmSchemeData(widevine, "https://license", "video/mp4", new byte[] {1, 3}));
    }

    @Test
    public void renditionKeyChecksItsArgumentsInOrderAndComparesAllFields() {
        VideoFormat track = new VideoFormat(new FormatBuilder());
        VideoFormat reference = new VideoFormat(new FormatBuilder());
        assertThrows(IllegalArgumentException.class, () -> new RenditionKey("g", track, reference, 1, 2));
        // The group is checked before the formats.
        assertThrows(IllegalArgumentException.class, () -> new RenditionKey("", null, null, 0, 0));
        // A null reference format is reported as NullPointerException, not
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new RenditionKey("g", track, null, 0, 0));

        RenditionKey key = new RenditionKey("g", track, reference, 1, 0);
        assertEquals(key, new RenditionKey("g", track, reference, 1, 0));
        assertEquals(key.hashCode(), new RenditionKey("g", track, reference, 1, 0).hashCode());
        assertNotEquals(key, new RenditionKey("g", track, reference, 0, 1));
        // Swapping the two formats breaks equality, so they are compared by position, not as a
        // set.
        assertNotEquals(key, new RenditionKey("g", reference, track, 1, 0));
    }

    @Test
    public void loadEventsReachTheBridgeOrTheDownloadTask() {
        List<Object> events = new ArrayList<>();
        MediaPeriodKey key = new MediaPeriodKey("p");
        LoadEventDispatcher dispatcher = new LoadEventDispatcher(3, key);
        // Each callback is flattened into a list so that a whole event can be compared with one
        // assertEquals.
        dispatcher.listeners.add(new MediaSourceEventListener() {
            public void onLoadCompleted(int window, MediaPeriodKey id, LoadEventInfo info, MediaLoadData data) {
                events.add(List.of("completed", window, id, info.uri, info.bytesLoaded, info.loadDurationMs, data.dataType()));
            }

            public void onLoadError(int window, MediaPeriodKey id, LoadEventInfo info, MediaLoadData data, IOException e, boolean canceled) {
                events.add(List.of("error", window, id, e, canceled));
            }
        });
        PlayerBridge bridge = new PlayerBridge(dispatcher, new Object());
        SourceStats stats = new SourceStats();
        stats.uri = Uri.parse("http://127.0.0.1/time");
        stats.headers = Map.of();
        stats.bytesRead = 24;
        // In the completed event, 5 reappears as the data type and 24 bytes come from
        // stats.bytesRead.
        MediaLoadRequest request = new MediaLoadRequest(9, "spec", 5, stats);
        request.result = 10000L;
        // Kind 0 routes every callback to the bridge.
        LoadEventHandler bridgeEvents = new LoadEventHandler(bridge, (byte) 0);

        // Kind 0: the load's record is dispatched, then the time offset is the result less the start.
        bridgeEvents.onLoadStarted(request, 4000L, 30L);
        // Fields in order: window 3 and the dispatcher's key, the request URI, 24 bytes, 30 ms
        // load duration and data type 5. Then 10000 − 4000 gives the 6000 offset.
        assertEquals(List.of("completed", 3, key, stats.uri, 24L, 30L, 5), events.get(0));
        assertEquals(6000L, bridge.timeOffset);
        assertTrue(bridge.refreshScheduled);
        IOException failure = new IOException("timing");
        // The error is dispatched with canceled set to true and kept as the bridge's timing error,
        // and the default retry decision is returned.
        assertSame(RetryDecisions.DEFAULT, bridgeEvents.onLoadError(request, 4000L, 30L, failure, 1));
        assertEquals(List.of("error", 3, key, failure, true), events.get(1));
        assertSame(failure, bridge.timingError);
        request.result = "not a time";
        // A result that is not a Long fails its cast.
        assertThrows(ClassCastException.class, () -> bridgeEvents.onLoadStarted(request, 4000L, 30L));

        // Other kinds: a download task hears errors and resumes only while the shared flag is set.
        List<IOException> errors = new ArrayList<>();
        int[] runs = {0};
        // Kind 1 routes to the download task, which gets an error sink and a resume runnable.
        LoadEventHandler taskEvents = new LoadEventHandler(new DownloadTask(errors::add, () -> runs[0]++), (byte) 1);
        taskEvents.onLoadCompleted(request, 0L, 0L, false);
        taskEvents.onLoadStarted(request, 0L, 0L);
        // With the shared flag unset, these calls produce an error wrapping
        // ConcurrentModificationException, and the resume runnable does not run.
        assertTrue(errors.get(0).getCause() instanceof ConcurrentModificationException);
        // The flag is set while holding the shared lock and cleared in finally, so other tests
        // start with it false.
        synchronized (Util.LOCK) {
            Util.flag = true;
        }
        try {
            taskEvents.onLoadStarted(request, 0L, 0L);
        } finally {
            Util.flag = false;
        }
        // Exactly one resume, from the single call made while the flag was set.
        assertEquals(1, runs[0]);
        assertSame(RetryDecisions.DEFAULT, taskEvents.onLoadError(request, 0L, 0L, failure, 1));
        // The load error is forwarded to the same sink after the earlier error.
        assertEquals(List.of(errors.get(0), failure), errors);
    }

    @Test
    public void videoSinkTreatsUnsetTimesAsNotYetKnown() throws SinkException {
        VideoSink sink = new VideoSink(new FrameSink(), new ClockSource() { }, SystemClock::elapsedRealtime);
        List<Long> rendered = new ArrayList<>();
        int[] available = {0};
        // The listener fires once for each queued frame, hence 20 after the loop.
        sink.setOutputListener(() -> available[0]++);
        FormatBuilder builder = new FormatBuilder();
        builder.width = 640;
        builder.height = 360;

        // No final time: not ready. An end before any input is ready at once.
        assertFalse(sink.isReady());
        sink.signalEndOfStream();
        // With no input queued, signalling end of stream is enough to be ready.
        assertTrue(sink.isReady());

        // The first format is a stream change, applied at once with nothing queued; its size holds from 0.
        sink.reset(false);
        sink.setFormat(new VideoFormat(builder), 500L, 0, Collections.emptyList());
        // The first format after a reset applies at once, so its 500 µs offset is already visible.
        assertEquals(500L, sink.sinkController.streamOffsetUs);
        // Queues 20 frames at 0, 1000 … 19000 µs, each recording its own time when released.
        for (long t = 0; t < 20; t++) {
            long time = t * 1000;
            sink.queueFrame(time, releaseNs -> rendered.add(time));
        }
        assertEquals(20, available[0]);
        // A new size takes effect just after the latest queued input.
        builder.width = 1280;
        // The width change is recorded against the latest queued input, 19000 µs.
        sink.setFormat(new VideoFormat(builder), 500L, 0, Collections.emptyList());
        sink.signalEndOfStream();
        sink.renderUntil(18500L, 0L);
        assertFalse(sink.isReady());
        // Rendering to 18500 µs leaves frame 19000 pending, so the sink is not ready and the old
        // 640×360 size still holds.
        assertEquals(new FrameSize(640, 360), sink.sinkController.frameRenderer.size);
        // 19001 is the first input after the change point, so releasing it applies the 1280×360
        // size.
        sink.queueFrame(19001L, releaseNs -> rendered.add(19001L));
        sink.signalEndOfStream();
        sink.renderUntil(20000L, 0L);
        assertTrue(sink.isReady());
        assertEquals(new FrameSize(1280, 360), sink.sinkController.frameRenderer.size);
        // The queue grew past 16 and kept its order.
        assertEquals(21, rendered.size());
        for (int i = 0; i < 20; i++) {
            assertEquals(i * 1000L, (long) rendered.get(i));
        }
        sink.reset(true);
        // A full reset drops the end-of-stream signal, so the sink is not ready again.
        assertFalse(sink.isReady());
    }
}
