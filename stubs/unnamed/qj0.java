// Stand-in for the end of Compose UI's withTransform under its raw name qj0 (u is CanvasUtil.restoreState).
package unnamed;

public final class qj0 {
    public static void u(tc context, long size) {
        CanvasUtil.restoreState(context, size);
    }
}
