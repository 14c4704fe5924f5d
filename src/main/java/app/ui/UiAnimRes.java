/*
 * Animation resource IDs are read from R.anim instead of being written as literals, so they follow
 * the generated R values.
 */
package app.ui;

/**
 * Animation resources.
 */
public final class UiAnimRes {
    private UiAnimRes() {}

    public static int btn_blink_anim = R.anim.btn_blink_anim;

    public static int btn_scale_anim = R.anim.btn_scale_anim;

    public static int fast_blink = R.anim.fast_blink;
}
