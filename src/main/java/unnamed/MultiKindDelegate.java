/*
 * One class serves many roles. The byte kind chosen by the constructor decides what the single
 * delegate field holds, and each method casts delegate to the type it needs, so a method only
 * works on an instance built for the matching kind; any other delegate type fails with
 * ClassCastException. wrap and createMessageStore switch on kind: kind 5 builds a
 * DelegatingWrapper, and other kinds wrap the Factory delegate's result in a new instance of kind
 * 22. The rest are independent helpers: playlist filtering, track labels built from Resources,
 * matrix transforms around a packed pivot, parcel writes, a pending-task queue and batch assembly.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public class MultiKindDelegate implements Factory, Callback, Sink, Wrapper, Marker {
    public final byte kind;
    public Object delegate;

    /**
     * Sets only the kind; delegate stays null until assigned.
     */
    public MultiKindDelegate(byte kind, boolean y) {
        this.kind=kind;
    }public MultiKindDelegate(Factory f) {
        this.kind=21;
        this.delegate=f;
    }
    public MultiKindDelegate(Wrapper f) {
        this.kind=22;
        this.delegate=f;
    }

    public MultiKindDelegate(Object object, byte kind) {
        this.kind=kind;
        this.delegate=object;
    }

    @Override
    public Wrapper wrap() {
        switch (kind) {
            case 5: {
                // Kind 5: delegate is an ArrayPool, and its wrap result must be a
                // ConfiguredContext for the DelegatingWrapper.
                Wrapper ref = ((ArrayPool) this.delegate).wrap();
                return new DelegatingWrapper(this, (ConfiguredContext) ref, (byte) 1);
            }
            default:
                // Other kinds expect a Factory delegate; the one-argument Wrapper constructor tags
                // the result as kind 22.
                return new MultiKindDelegate(((Factory) this.delegate).wrap());
        }
    }

    @Override
    public Object parse(Uri uri, InputStream in) throws IOException {
        ParsedResult obj = (ParsedResult) ((Wrapper) this.delegate).parse(uri, in);
        List l= Collections.EMPTY_LIST;
        return !(l != null && !l.isEmpty()) ? obj : obj.unwrap();
    }
    public MultiKindDelegate(Resources resources) {
        kind=15;
        // Null Resources are rejected here because getRoleFlagsLabel and joinNonEmpty read strings
        // from the delegate later.
        if (resources == null) {
            throw new NullPointerException();
        }
        this.delegate=resources;
    }

    /**
     * Builds the default delegate for a kind: each listed case gets its own type, and any other
     * kind gets a version-specific helper bound to this instance.
     */
    public MultiKindDelegate(byte kind) {
        this.kind=kind;
        switch (kind) {
            case 5:
                this.delegate=new ArrayPool((byte) 16);
                break;
            case 10:
                TaskScheduler obj = TaskScheduler.INSTANCE;
                // getClass() acts as a null check: a null INSTANCE throws NullPointerException
                // before the executor is built.
                obj.getClass();
                this.delegate=new DispatchedExecutor(obj);
                break;
            case 13:
                this.delegate = new ObjectPool((byte) 25);
                break;
            case 16:
                this.delegate = new SortedNodeSet(DepthComparators.ASCENDING);
                break;
            case 23:
                this.delegate = new Settings(5, 1.0F, false, (byte) 0);
                break;
            case 28:
                this.delegate = ListFactory.of();
                break;
            default:
                // Android O is API level 26; older devices get LegacyHelper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.delegate=new ModernHelper(this);
                } else {
                    this.delegate=new LegacyHelper(this);
                }
                break;
        }
    }

    /**
     * Reads the whole stream as UTF-8 through an 8192-char buffer. The reader is closed on
     * success, and on failure closeFinally closes it before the error propagates; rethrow passes
     * checked IOExceptions out undeclared.
     */
    public static String readText(InputStream stream) {
        try {
            InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            reader.close();
            return text;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Needs the kind 16 SortedNodeSet delegate; an unattached node is only reported, and the
     * removal still runs and returns the set's result.
     */
    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Logger.report("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.delegate).remove(node);
    }

    // When an AVC/H.264 variant exists, AV1 and backup-pathway variants are dropped together with their URI lines.
    public static String filterVariantPlaylist(String playlistText) {
        // A playlist with neither a stream-variant tag nor an audio media tag is returned
        // unchanged.
        if (StringsKt.contains(playlistText, "#EXT-X-STREAM-INF", false) || StringsKt.contains(playlistText, "#EXT-X-MEDIA:TYPE=AUDIO", false)) {
            List<String> lines = StringsKt.lines(playlistText);
            boolean hasAvcVariant = false;
            // The first pass only checks whether any variant line, matched on its untrimmed start,
            // names avc or h264 case-insensitively; without such a line every variant is kept.
            if (!lines.isEmpty()) {
                Iterator<String> it = lines.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String lineTrimmed = it.next();
                    if (StringsKt.startsWith(lineTrimmed, "#EXT-X-STREAM-INF", false) && (StringsKt.contains(lineTrimmed, "avc", true) || StringsKt.contains(lineTrimmed, "h264", true))) {
                        hasAvcVariant = true;
                        break;
                    }
                }
            }
            List<String> outLines = new ArrayList<>();
            Iterator<String> iter = lines.iterator();
            boolean skipVariant = false;
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                String line = iter.next();
                String trimmed = StringsKt.trim(line).toString();
                // Content steering lines are always dropped.
                if (!StringsKt.startsWith(trimmed, "#EXT-X-CONTENT-STEERING", false)) {
                    if (StringsKt.startsWith(trimmed, "#EXT-X-MEDIA:TYPE=AUDIO", false)) {
                        // Audio renditions that mention backup are dropped; the others are kept
                        // with DEFAULT=NO switched to DEFAULT=YES.
                        if (!StringsKt.contains(trimmed, "backup", true)) {
                            outLines.add(StringsKt.replace(line, "DEFAULT=NO", "DEFAULT=YES", false));
                        }
                    } else if (hasAvcVariant && StringsKt.startsWith(trimmed, "#EXT-X-STREAM-INF", false)) {
                        boolean isAv1 = StringsKt.contains(trimmed, "av01", true) || StringsKt.contains(trimmed, "av1", true);
                        boolean isBackup = StringsKt.contains(trimmed, "PATHWAY-ID=\"backup\"", true);
                        // skipVariant stays set until the next non-empty line that does not start
                        // with #, which is the variant URI; that line is dropped and the flag
                        // cleared. Example: an av01 STREAM-INF line followed by v1.m3u8 drops both
                        // lines, while a later avc variant and its URI are kept.
                        skipVariant = isAv1 || isBackup;
                        if (!skipVariant) {
                            outLines.add(line);
                        }
                    } else if (skipVariant && !StringsKt.startsWith(trimmed, "#", false) && trimmed.length() > 0) {
                        skipVariant = false;
                    } else {
                        outLines.add(line);
                    }
                }
            }
            // lines() splits on CRLF, LF and CR, so rejoining with \n normalizes the line endings.
            return TextJoiner.joinToString(outLines, "\n", null, null, null, 62);
        }
        return playlistText;
    }
    /**
     * The pivot packs two floats: the high 32 bits are the x offset and the low 32 bits the y
     * offset. Translating to the pivot, rotating and translating back puts the rotation center at
     * the pivot rather than the origin; the order matters because matrix operations compose.
     */
    public void rotateAroundPivot(float degrees, long pivot) {
        Matrix matrix = ((Transformable) this.delegate).getMatrix();
        matrix.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        matrix.rotate(degrees);
        matrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /**
     * Same translate-transform-translate sequence as rotateAroundPivot, with a scale by x and y.
     */
    public void scaleAroundPivot(float x, float y, long pivot) {
        Matrix matrix= ((Transformable) this.delegate).getMatrix();
        matrix.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        matrix.scale(x, y);
        matrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void translate(float dx, float dy) {
        ((Transformable) this.delegate).getMatrix().translate(dx, dy);
    }
    @Override
    public void onContinueLoadingRequested(Event nf) {
        Chunk chunk= (Chunk) nf;
        Batch b= (Batch) this.delegate;
        // Needs a Batch delegate: tells the batch's observer that loading began; the cast rejects
        // any event that is not a Chunk.
        b.observer.begin(b);
    }

    /**
     * Mirrors removeNode: an unattached node is reported but still added.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            Logger.report("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.delegate).add(node);
    }

    public void onSessionEvent(int i, Session session, String key, Bundle extras) {
    }

    @Override
    public Response createLoader(LoadRequest request) {
        return null;
    }
    @Override
    public DataSource createRenderer() {
        // The delegate must be the ObjectPool created for kind 13.
        return new PooledDataSource((ObjectPool) this.delegate);
    }

    @Override
    public void trimMemory(int level) {
    }
    /**
     * Writes escaped key=value pairs joined by the delegate's separator; an empty iterator appends
     * nothing. Example: entries a=1 and b=2 with separator ';' give a=1;b=2.
     */
    public void appendPairs(StringBuilder builder, Iterator iterator) throws IOException {
        StringSplitter stringSplitter=(StringSplitter) this.delegate;
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.append(StringSplitter.escape(entry.getKey()));
            builder.append("=");
            builder.append(StringSplitter.escape(entry.getValue()));
            while (iterator.hasNext()) {
                builder.append(stringSplitter.separator);
                entry = (Map.Entry) iterator.next();
                builder.append(StringSplitter.escape(entry.getKey()));
                builder.append("=");
                builder.append(StringSplitter.escape(entry.getValue()));
            }
        }
    }
    @Override
    public Wrapper createMessageStore(Context context, Configuration configuration) {
        Object create;
        switch (this.kind) {
            // Kind 5 wraps the context and configuration itself; other kinds hand creation to the
            // Factory delegate and wrap its result.
            case 5: {
                ConfiguredContext cc = new ConfiguredContext(context, configuration);
                create = new DelegatingWrapper(this, cc, (byte) 0);
                break;
            }
            default:
                create = new MultiKindDelegate(((Factory) this.delegate).createMessageStore(context, configuration));
                break;
        }
        return (Wrapper) create;
    }
    /**
     * Joins the language display name and the role-flags label. If both are empty, it falls back
     * to the format's label, or "" when that is empty too. Example: language en with no role flags
     * gives the capitalized display name of en in the display locale.
     */
    public String getTrackLabel(VideoFormat videoFormat) {
        String language = videoFormat.language;
        String string = videoFormat.label;
        String languageAndRegionDisplayName = "";
        // An empty or "und" language contributes no name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale forLanguageTag = Locale.forLanguageTag(language);
            String str = LocaleNames.DEFAULT;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            languageAndRegionDisplayName = forLanguageTag.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageAndRegionDisplayName)) {
                try {
                    // Only the first code point is uppercased, so a surrogate pair counts as one
                    // character; if no code point can be found the catch leaves the name
                    // unchanged.
                    int firstCap = languageAndRegionDisplayName.offsetByCodePoints(0, 1);
                    String firstCapUpperCase = languageAndRegionDisplayName.substring(0, firstCap).toUpperCase(displayLocale);
                    languageAndRegionDisplayName = firstCapUpperCase + languageAndRegionDisplayName.substring(firstCap);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
        String joinWithSpaces = joinNonEmpty(languageAndRegionDisplayName, getRoleFlagsLabel(videoFormat));
        if (TextUtils.isEmpty(joinWithSpaces)) {
            return TextUtils.isEmpty(string) ? "" : string;
        }
        return joinWithSpaces;
    }

    /**
     * Needs a Resources delegate. Bits 2, 4 and 8, and then any bit of mask 1088, each append one
     * string resource through joinNonEmpty, in that order; flags of 0 give "".
     */
    public String getRoleFlagsLabel(VideoFormat videoFormat) {
        Resources resources = (Resources) this.delegate;
        String subtitles = "";
        int i = videoFormat.roleFlags;
        if ((i & 2) != 0) {
            subtitles = resources.getString(2131492921);
        }
        if ((i & 4) != 0) {
            subtitles = joinNonEmpty(subtitles, resources.getString(2131492924));
        }
        if ((i & 8) != 0) {
            subtitles = joinNonEmpty(subtitles, resources.getString(2131492923));
        }
        return (i & 1088) != 0 ? joinNonEmpty(subtitles, resources.getString(2131492922)) : subtitles;
    }

    public Session getSourceAt(int index) {
        return null;
    }

    @Override
    public void store(LoadRequest request, Bitmap bitmap, Map map) {
        ((LoadListener) this.delegate).deliver(request, bitmap, map, Dimension.of(bitmap));
    }
    public void release() {
        Resource resource=(Resource) this.delegate;
    }

    public boolean onCommand(int i, int i2, Bundle arguments) {
        return false;
    }

    public Session findFocusedSource(int index) {
        return null;
    }

    /**
     * Builds a segment table with one row per interval between consecutive time points and one
     * Segment per coordinate pair of values. Mode code 3 flips the arc direction carried over from
     * earlier intervals, so modes [1, 3, 3] give segment modes 1, 2, 1. A code not listed keeps
     * the previous mode.
     */
    public MultiKindDelegate(int[] arcModes, float[] timePoints, float[][] values) {
        this.kind=2;
        Segment[][] arr=new Segment[timePoints.length - 1][];
        int segmentMode=1;
        int arcDirection=1;
        for(int i=0;i<arr.length;i++) {
            switch (arcModes[i]) {
                case 0:
                    segmentMode=3;
                    break;
                case 1:
                    arcDirection=1;
                    segmentMode=1;
                    break;
                case 2:
                    arcDirection=2;
                    segmentMode=2;
                    break;
                case 3:
                    arcDirection=arcDirection==1?2:1;
                    segmentMode=arcDirection;
                    break;
                case 4:
                    segmentMode=4;
                    break;
                case 5:
                    segmentMode=5;
                    break;
            }
            float[] endPoints = values[i];
            float[] endPoints2 = values[i+1];
            float startDepth = timePoints[i];
            float endDepth =  timePoints[i+1];
            // Allocates ceil(length / 2) segments; for example, 4 values give 2 segments, reading
            // pairs (0,1) and (2,3) from both endpoint arrays, so values[i+1] must be at least as
            // long as values[i].
            Segment[] arr2 = new Segment[((endPoints.length / 2) + (endPoints.length % 2))];

            for(int j=0;j<arr2.length;j++) {
                int index = j * 2;
                arr2[j] = new Segment(segmentMode, startDepth, endDepth, endPoints[index], endPoints[index+1], endPoints2[index], endPoints2[index+1]);
            }

            arr[i]=arr2;
        }
        this.delegate=arr;
    }
    /**
     * With queue state 1 it returns an already completed state without locking. Otherwise a
     * PendingTask bound to a new false mutable state is queued, or posted straight to the queue's
     * handler when the state is 1 or 2. The state is checked again under the write lock because it
     * may change after the first, unlocked read.
     */
    public State createOrRunTask() {
        PendingQueue queue= PendingQueue.instance();
        if(queue.getState() == 1) {
            return new ImmediateState(true);
        }
        MutableState mc= StateFactory.mutableStateOf(false);
        PendingTask task=new PendingTask(mc,this);
        queue.lock.writeLock().lock();
        try {
            if (queue.state != 1 && queue.state != 2) {
                queue.pending.add(task);
            } else {
                Handler handler = queue.handler;
                byte state = queue.state;
                List tasks = Arrays.asList(task);
                handler.post(new PostTask(tasks, state, null));
            }
        } finally {
            queue.lock.writeLock().unlock();
        }
        return mc;
    }
    @Override
    public String toString() {
        switch (kind) {
            case 16:
                return ((SortedNodeSet)this.delegate).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Combines non-empty strings pairwise through a two-argument format resource and skips empty
     * entries; with no non-empty entry the result is "". Example: ("A", "", "B") formats A and B
     * once. A null entry throws NullPointerException.
     */
    public String joinNonEmpty(String... input) {
        String joined="";
        for (String entry : input) {
            if (!entry.isEmpty()) {
                if(!TextUtils.isEmpty(joined)) {
                    entry=((Resources) this.delegate).getString(2131492917, joined, entry);
                }
                joined = entry;
            }
        }
        return joined;
    }
    /**
     * Only the call that brings pendingCount to zero or below assembles the result; earlier calls
     * just decrement.
     */
    public void finishBuild() {
        Batch b= (Batch) this.delegate;
        int i = b.pendingCount - 1;
        b.pendingCount = i;
        if (i > 0) {
            return;
        }

        // The first pass sizes the array and the second copies; prepare() runs before every read
        // of a chunk's pieces.
        int size = 0;
        for (Chunk chunks : b.chunks) {
            chunks.prepare();
            size += chunks.pieces.count;
        }
        Piece[] data = new Piece[size];

        size = 0;
        for (Chunk chunks2 : b.chunks) {
            chunks2.prepare();
            int childCount = chunks2.pieces.count;

            for(int j = 0; j < childCount; j++) {
                chunks2.prepare();
                data[size] = chunks2.pieces.getAt(j);
                size++;
            }
        }

        // The observer is told only after result has been set.
        b.result = new Pieces(data);
        b.observer.end(b);
    }

    /**
     * Shrinks the delegate's packed size by the horizontal and vertical insets, then moves the
     * matrix origin to the start corner. Example: a size of 100x50 with bounds 10, 5, 20, 5
     * becomes 70x40. Width goes in the high 32 bits and height in the low ones; the !(x >= 0) test
     * also fails for NaN.
     */
    public void setBounds(float startX, float startY, float endX, float endY) {
        Transformable dfVar= (Transformable) this.delegate;
        Matrix matrix = dfVar.getMatrix();
        float width = Float.intBitsToFloat((int)(dfVar.getPackedSize() >> 32)) - (endX + startX);
        float height = Float.intBitsToFloat((int)(dfVar.getPackedSize() & 4294967295L)) - (endY + startY);
        long size = (long) Float.floatToRawIntBits(width) << 32;
        size = (long)Float.floatToRawIntBits(height) & 4294967295L | size;
        if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int)(size & 4294967295L)) >= 0.0F)) {
            Errors.illegalArgument("Width and height must be greater than or equal to zero");
        }

        dfVar.setPackedSize(size);
        matrix.translate(startX, startY);
    }

    public void writeByte2(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }


    // Writes a type tag, then the float value unless the tag is unspecified.
    public void writeCompressedFloat(long j) {
        // The tag is 1 for flag bits 1L<<32, 2 for 2L<<32, and 0 otherwise.
        int i = 0;

        long readFloatFlag = LongPacking.getFlagBits(j);
        if (!LongUtils.areEqual(readFloatFlag, 0L)) {
            if (LongUtils.areEqual(readFloatFlag, 4294967296L)) {
                i = 1;
            } else if (LongUtils.areEqual(readFloatFlag, 8589934592L)) {
                i = 2;
            }
        }

        writeByte2((byte)i);
        long flagBits = LongPacking.getFlagBits(j);
        long UNSPECIFIED = 0;

        // A zero flag means only the tag byte is written.
        if (!LongUtils.areEqual(flagBits, UNSPECIFIED)) {
            writeFloat2(LongPacking.getFloatPart(j));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
