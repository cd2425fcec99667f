// Stand-in for RecyclerView's ViewBoundsCheck.Callback lambdas, one body a kind (0: horizontal, else vertical), on the laid-out group.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class BoundsCallback {
    public byte kind;
    public ViewGroup layoutManager;

    public int getParentStart() {
        return kind == 0 ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop();
    }

    public int getParentEnd() {
        return kind == 0 ? layoutManager.getWidth() - layoutManager.getPaddingRight() : layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    public int getChildStart(View child) {
        // Reads the view's own edges, unlike RecyclerView's LayoutManager callbacks, which use its
        // decorated edges widened by its margins.
        return kind == 0 ? child.getLeft() : child.getTop();
    }

    public int getChildEnd(View child) {
        return kind == 0 ? child.getRight() : child.getBottom();
    }
}
