/*
 * Hands nested-scroll calls on to a ViewParent.
 */
package nestedscroll;

import android.view.View;
import android.view.ViewParent;

/**
 * Each method calls the ViewParent method of the same name with the same arguments and returns its
 * result unchanged. A null parent throws NullPointerException.
 */
public final class ViewParentCompat {
    public static boolean onNestedFling(ViewParent parent, View target, float velocityX, float velocityY, boolean consumed) {
        return parent.onNestedFling(target, velocityX, velocityY, consumed);
    }

    public static boolean onNestedPreFling(ViewParent parent, View target, float velocityX, float velocityY) {
        return parent.onNestedPreFling(target, velocityX, velocityY);
    }

    /**
     * consumed is handed through as is, so the parent writes its consumed distances into the
     * caller's array.
     */
    public static void onNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static void onNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
