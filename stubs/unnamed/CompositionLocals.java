// Stand-in for Compose UI's Android composition locals: LocalContext.
package unnamed;

public final class CompositionLocals {
    public static final CompositionLocal localContext = new CompositionLocal("LocalContext");
    /** The content value that ContentSlot provides to its body. */
    public static final CompositionLocal LOCAL_CONTENT = new CompositionLocal("LocalContent");
}
