/*
 * Helpers for placing a measured child view and for choosing a gesture code.
 */
package app.layout;

import app.gesture.GestureType;
import j1.e1_2;

public abstract class LayoutUtils {
    public static final DefaultGestureSpec defaultSpec = new DefaultGestureSpec();

    public static final void placeChild(MeasuredView measuredView, e1_2 placeable) {
        // A packed position is read from the placeable and split into x and y, each converted to
        // an int for layout.
        long position = androidx.compose.ui.layout.a_2.n(placeable.y.b);
        int left = b7.c_2.a(t0.e_2.d(position));
        int top = b7.c_2.a(t0.e_2.e(position));
        // The view keeps its measured size, so right = left + measured width: left 10 and width
        // 100 give right 110.
        measuredView.layout(left, top, measuredView.getMeasuredWidth() + left, measuredView.getMeasuredHeight() + top);
    }

    public static final int gestureTypeFor(int delStars) {
        // Only 0 maps to DRAG; every other value, negative ones included, maps to FLING.
        return delStars == 0 ? GestureType.DRAG : GestureType.FLING;
    }
}
