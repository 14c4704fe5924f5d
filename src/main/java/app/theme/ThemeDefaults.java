/*
 * Builds one shared ThemePalette at class load, with each of its five arguments from a separate
 * a1_2.c() call.
 */
package app.theme;

import o6.a1_2;

public abstract class ThemeDefaults {
    public static final ThemePalette palette = new ThemePalette(a1_2.c(), a1_2.c(), a1_2.c(), a1_2.c(), a1_2.c());
}
