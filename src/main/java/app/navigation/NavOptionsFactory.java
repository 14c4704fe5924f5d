/*
 * Builds Jetpack Navigation options that apply the default enter, exit, pop-enter and pop-exit
 * animation resources, with the caller choosing the launch-single-top flag. The factory method is
 * static, so no instance is needed, and the private constructor leaves INSTANCE as the only
 * object.
 */
package app.navigation;

import androidx.navigation.NavOptions;

import app.res.AnimRes;

import org.jetbrains.annotations.NotNull;

public final class NavOptionsFactory {

    @NotNull
    public static final NavOptionsFactory INSTANCE = new NavOptionsFactory();

    private NavOptionsFactory() {
        super();
    }

    public static NavOptions createNavOptions(boolean launchSingleTop) {
        NavOptions.Builder navOptionsBuilder = new NavOptions.Builder();
        // Enter, exit, pop enter and pop exit animations
        navOptionsBuilder.setEnterAnim(AnimRes.nav_default_enter_anim);
        navOptionsBuilder.setExitAnim(AnimRes.nav_default_exit_anim);
        navOptionsBuilder.setPopEnterAnim(AnimRes.nav_default_pop_enter_anim);
        navOptionsBuilder.setPopExitAnim(AnimRes.nav_default_pop_exit_anim);
        // With true, navigating to a destination already on top of the back stack reuses it
        // instead of adding a second copy.
        navOptionsBuilder.setLaunchSingleTop(launchSingleTop);
        return navOptionsBuilder.build();
    }

}
