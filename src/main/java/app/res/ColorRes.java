package app.res;

/**
 * Colour resource ids, static but not final like the other holders here, so each use reads the
 * field at run time.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static int icon_color = R.color.icon_color;
    public static int icon_sub_button_color = R.color.icon_sub_button_color;
    public static int main_color = R.color.main_color;
    public static int main_dark_color = R.color.main_dark_color;
    public static int pandora_green_color = R.color.pandora_green_color;
    public static int pandora_red_color = R.color.pandora_red_color;
    public static int pandora_yellow_color = R.color.pandora_yellow_color;
    public static int text_primary_color = R.color.text_primary_color;
    public static int transparent_main_color = R.color.transparent_main_color;
}
