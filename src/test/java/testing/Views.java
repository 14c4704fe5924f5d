package testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Looking through what a screen or a dialog shows, as a user's eye does. */
public final class Views {
    private Views() {
    }

    /** The view and all it holds, depth first. */
    public static List<View> all(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The first button under [root] that shows [text]; null when none does. */
    public static Button button(View root, String text) {
        for (View view : all(root)) {
            if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        }
        return null;
    }

    /**
     * A finger's tap on the middle of [view] where it shows, scrolled into sight first: whatever lies there on the page
     * (the pager page or the window holding it) takes it. Pagers do not end a scroll without drawing, so the tap is
     * handed to the page.
     */
    public static void tapOn(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View page = view;
        while (page.getParent() instanceof View && !(page.getParent() instanceof ViewPager)) page = (View) page.getParent();
        int[] at = new int[2], pageAt = new int[2];
        view.getLocationInWindow(at);
        page.getLocationInWindow(pageAt);
        float x = at[0] - pageAt[0] + view.getWidth() / 2f, y = at[1] - pageAt[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on [button] long enough for a command, then lifted. */
    public static void hold(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1300));
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0));
    }

    /** Picks [item] in the single-choice list of the dialog on top, as a tap on its row does. */
    public static void choose(String item) {
        View row = all(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .filter(view -> view instanceof TextView && item.contentEquals(((TextView) view).getText()))
                .findFirst().get();
        ((View) row.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
