package app.res;

import app.ui.UiAnimRes;

/**
 * Animation resources under the holder name the car drawer reads; the ids are those of
 * app.ui.UiAnimRes.
 */
public final class AnimRes {
    private AnimRes() {
    }

    public static int fast_blink = UiAnimRes.fast_blink;
}
