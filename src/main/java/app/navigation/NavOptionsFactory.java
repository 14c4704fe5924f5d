package app.navigation;

import app.res.AnimRes;
import c4.v1_2;
import c4.w1_2;

import org.jetbrains.annotations.NotNull;

public final class NavOptionsFactory {

    @NotNull
    public static final NavOptionsFactory INSTANCE = new NavOptionsFactory();

    private NavOptionsFactory() {
        super();
    }

    /**
     * Every call builds a new options object. Only launchSingleTop varies; the four default
     * animations are set on every call.
     */
    public static w1_2 createNavOptions(boolean launchSingleTop) {
        v1_2 navOptionsBuilder = new v1_2();
        // Enter, exit, pop enter and pop exit animations
        navOptionsBuilder.g = AnimRes.nav_default_enter_anim;
        navOptionsBuilder.h = AnimRes.nav_default_exit_anim;
        navOptionsBuilder.i = AnimRes.nav_default_pop_enter_anim;
        navOptionsBuilder.j = AnimRes.nav_default_pop_exit_anim;
        navOptionsBuilder.a = launchSingleTop;
        return navOptionsBuilder.a();
    }

}
