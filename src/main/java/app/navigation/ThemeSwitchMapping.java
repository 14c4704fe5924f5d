/*
 * Builds a table from each AppTheme ordinal to a fixed case number so a switch can branch on the
 * theme: SYSTEM maps to 1, LIGHT to 2 and DARK to 3.
 */
package app.navigation;

import ru.melritra.common.base.AppTheme;

public abstract class ThemeSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppTheme.values().length];
        // Each lookup is caught separately, so a constant absent at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[AppTheme.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AppTheme.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AppTheme.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
