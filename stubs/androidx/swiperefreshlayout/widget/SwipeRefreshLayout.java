/*
 * Stand-in for androidx's SwipeRefreshLayout, which no registry here serves: a ViewGroup that takes
 * a pull past the top of its content as its own and gives it back on a scroll the other way.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import nestedscroll.NestedScrollingParent2;

public class SwipeRefreshLayout extends ViewGroup implements NestedScrollingParent2 {
    /** Consumed distances for callers that bring no array of their own. */
    public final int[] q = new int[2];
    /** How far the content has been pulled down past its top. */
    private int pulled;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    /** A scroll back up first gives back the pull, and that much is consumed. */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && pulled > 0) {
            int back = Math.min(dy, pulled);
            pulled -= back;
            consumed[1] = back;
        }
    }

    /** A pull past the top (negative dyUnconsumed) is taken and counted as consumed. */
    public void f(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        if (dyUnconsumed < 0) {
            pulled -= dyUnconsumed;
            consumed[1] += dyUnconsumed;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
