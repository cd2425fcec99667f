// Stand-in for the library's flag lambdas, one body a kind (1: Coil's fixed answer whether hardware bitmaps are allowed).
package unnamed;

public final class FlagHolder implements HardwareBitmapService {
    public final byte kind;
    public final boolean flag;

    public FlagHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public boolean allowHardwareMainThread(Size size) {
        return flag;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return flag;
    }
}
