package app.ui;

/**
 * Animation resources.
 */
public final class UiAnimRes {
    private UiAnimRes() {}

    /**
     * Non-final, so the ids are read at run time, not inlined.
     */
    public static int btn_blink_anim = 2130771981;

    public static int btn_scale_anim = 2130771994;

    public static int fast_blink = 2130772003;
}
