package app.res;

/**
 * Animation resources under the holder name the car drawer and the NAV screen read.
 */
public final class AnimRes {
    private AnimRes() {
    }

    public static int fast_blink = R.anim.fast_blink;

    public static int scale_loop_anim = R.anim.scale_loop_anim;
}
