package unnamed;

import java.io.EOFException;

public final class OggPageHeader {

    /**
     * Sized 255 because the segment count is read from a single unsigned byte, so it can never
     * exceed 255.
     */
    public final int[] laceValues = new int[255];
    public final ScratchBytes scratch = new ScratchBytes(255);

    public long granulePosition;
    public short segmentCount;
    public int pageSize;
    public int payloadSize;
    public short type;
    public OggPageHeader() {
    }

    /**
     * Reads and parses the header of an Ogg page.
     */
    public final boolean readPageHeader(StreamReader reader, boolean quiet) throws EOFException, ParserException {
        
        // Reset header fields
        
        type = (short) 0;
        granulePosition = 0L;
        segmentCount = (short) 0;
        pageSize = 0;
        payloadSize = 0;

        // --- Read Fixed Header (27 bytes) ---
        
        ScratchBytes scratch = this.scratch;
        // The fixed part of a page header is 27 bytes long.
        scratch.reset(27);
        byte[] headerBuffer = scratch.data;
        boolean success;
        try {
            success = reader.readFully(headerBuffer, 0, 27, quiet);
        } catch (EOFException eof) {
            if (!quiet) {
                throw eof; // Keep exception if not quiet
            }
            success = false; // Quiet = return false
        }

        // With quiet set, a short read returns false instead of throwing. In that case the fields
        // stay zeroed.
        if (!success) return false;

        // Check capture pattern "OggS"
        if (scratch.readUnsignedInt() != 1332176723L) {
            
            // A wrong capture pattern returns false in both modes. Only a wrong revision can
            // throw.
            return false;
        }

        // Check Stream Revision
        if (scratch.readUnsignedByte() != 0) { // Revision must be 0
            if (quiet) {
                return false;
            }
            throw ParserException.create("unsupported bit stream revision");
        }

        // --- Parse Header Fields ---
        

        this.type = (short) scratch.readUnsignedByte();
        this.granulePosition = scratch.readLong();
        scratch.skipBytes(); // Skip serial #
        scratch.skipBytes(); // Skip sequence #
        scratch.skipBytes(); // Skip CRC
        
        
        int segs = scratch.readUnsignedByte();
        this.segmentCount = (short) segs;
        
        // pageSize counts the header only. For example, 3 segments give 30, and the payload
        // follows it.
        this.pageSize = segs + 27; // 27 header + N segment lacing values

        // --- Read Segment Table ---
        scratch.reset(segs);
        
        try {
            success = reader.readFully(scratch.data, 0, this.segmentCount, quiet);
        } catch (EOFException eof) {
            if (!quiet) {
                throw eof;
            }
            success = false;
        }

        // A false return here leaves type, granulePosition, segmentCount and pageSize set from the
        // fixed header, with payloadSize still 0.
        if (!success) return false;

        for (int i = 0; i < this.segmentCount; i++) {
            int lace = scratch.readUnsignedByte();
            this.laceValues[i] = lace;
            // The payload is the sum of the lacing values. For example, 255, 255 and 10 give 520.
            this.payloadSize += lace;
        }

        return true;
    }

    /**
     * Performs a linear scan to resynchronize with the stream by looking for "OggS".
     */
    public final boolean resync(StreamReader reader, long limit) {
        Checks.check(reader.getPosition() == reader.getLength());
        
        ScratchBytes scratch = this.scratch;
        scratch.reset(4); // Read 4 bytes at a time

        // A limit of -1 means unbounded. The +4 keeps a whole 4-byte window below the limit.
        while (limit == -1 || reader.getPosition() + 4 < limit) {
            // Try to read OggS magic number
            boolean read = false;
            try {
                read = reader.readFully(scratch.data, 0, 4, true);
            } catch (EOFException eof) {
                read = false;
            }

            if (!read) break; // Reached EOF

            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == 1332176723L) { // "OggS"
                // Found it
                reader.resetPeekPosition();
                return true;
            }

            // Not found, slide window by 1 and try again
            reader.skipFully(1);
        }

        // Skip one byte at a time up to the limit
        while (limit == -1 || reader.getPosition() < limit) {
            if (reader.skip(1) == -1) {
                break;
            }
        }
        
        // Reaching here means no capture pattern was found before the limit or end of input.
        return false;
    }
}
