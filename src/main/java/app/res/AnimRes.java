package app.res;

import app.ui.UiAnimRes;
import ru.melritra.connect.R;

/**
 * Animation resources under the holder name the car drawer reads; fast_blink is the id of
 * app.ui.UiAnimRes.
 */
public final class AnimRes {
    private AnimRes() {
    }

    public static int fast_blink = UiAnimRes.fast_blink;

    /** The navigation library's default transitions and the settings pulse, from the linked R. */
    public static int nav_default_enter_anim = R.anim.nav_default_enter_anim;
    public static int nav_default_exit_anim = R.anim.nav_default_exit_anim;
    public static int nav_default_pop_enter_anim = R.anim.nav_default_pop_enter_anim;
    public static int nav_default_pop_exit_anim = R.anim.nav_default_pop_exit_anim;
    public static int scale_loop_anim = R.anim.scale_loop_anim;
}
