package unnamed;

/**
 * A choice of the quality picker: its label (a), whether it is the automatic choice (b, which plays
 * the first source) and the index of the stream's source that it plays (c).
 */
public final class pz2 {
    public final String a;
    public final boolean b;
    public final int c;

    public pz2(String label, boolean auto, int index) {
        this.a = label;
        this.b = auto;
        this.c = index;
    }
}
