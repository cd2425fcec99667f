// Stand-in for the library's spec wrapper: one spec, kept with the kind it was made for.
package unnamed;

public final class SpecWrapper {
    public final BaseSpec spec;
    public final byte kind;

    public SpecWrapper(BaseSpec spec, byte kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
