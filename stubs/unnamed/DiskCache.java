// Stand-in for OkHttp's disk cache: entries of known size in a folder, kept within a size by a journal of CLEAN, READ and REMOVE lines.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Okio;

public final class DiskCache extends CacheEditor {
    public final File directory;
    public final File journalFile;
    public final long maxSize;
    /** Entry sizes, least recently used first. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);
    public long size;
    public int redundantOpCount;
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;
    public BufferedSinkImpl journalWriter;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.journalFile = new File(directory, "journal");
        this.maxSize = maxSize;
    }

    /** Reads the journal: each line that does not describe a live entry is a redundant operation. */
    public synchronized void initialize() throws IOException {
        // No header lines are read here; OkHttp's journal opens with header lines it checks first.
        if (journalFile.exists()) {
            List<String> lines = Files.readAllLines(journalFile.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                String[] parts = line.split(" ");
                if (parts[0].equals("CLEAN")) {
                    Long old = entries.put(parts[1], Long.parseLong(parts[2]));
                    size += Long.parseLong(parts[2]) - (old == null ? 0 : old);
                } else if (parts[0].equals("REMOVE")) {
                    Long old = entries.remove(parts[1]);
                    size -= old == null ? 0 : old;
                } else {
                    // Any other line counts as a read; OkHttp rejects a line it does not know.
                    entries.get(parts[1]);
                }
            }
            redundantOpCount = lines.size() - entries.size();
        }
        journalWriter = new BufferedSinkImpl(Okio.appendingSink(journalFile));
        initialized = true;
    }

    /** Removes the least recently used entries until the cache is within its size. */
    public synchronized void trimToSize() throws IOException {
        Iterator<Map.Entry<String, Long>> iterator = entries.entrySet().iterator();
        while (size > maxSize && iterator.hasNext()) {
            Map.Entry<String, Long> entry = iterator.next();
            journalWriter.writeLine("REMOVE " + entry.getKey());
            new File(directory, entry.getKey()).delete();
            size -= entry.getValue();
            iterator.remove();
            redundantOpCount += 2;
        }
    }

    /** Writes a new journal with one CLEAN line an entry, in place of the old one. */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File temporary = new File(directory, "journal.tmp");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Long> entry : entries.entrySet()) {
            text.append("CLEAN ").append(entry.getKey()).append(' ').append(entry.getValue()).append('\n');
        }
        Files.write(temporary.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        if (!temporary.renameTo(journalFile)) {
            throw new IOException("cannot replace " + journalFile);
        }
        journalWriter = new BufferedSinkImpl(Okio.appendingSink(journalFile));
        redundantOpCount = 0;
    }

    public synchronized void close() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        closed = true;
    }
}
