// Stand-in for Coil's HardwareBitmapService: whether a decode may use a hardware bitmap.
package unnamed;

public interface HardwareBitmapService {
    boolean allowHardwareMainThread(Size size);

    boolean allowHardwareWorkerThread();
}
