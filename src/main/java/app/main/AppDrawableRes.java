/*
 * Holds static int IDs for drawable resources: widget previews, a logo, notification icons and a
 * background. The private constructor blocks instantiation, so the class serves only as a
 * namespace.
 */
package app.main;

/**
 * Drawable resources.
 */
public final class AppDrawableRes {
    private AppDrawableRes() {}

    public static int device_state_appwidget_preview = 2131231134;

    public static int device_state_appwidget_top_preview = 2131231135;

    public static int geely_logo = 2131231340;

    public static int map_appwidget_preview = 2131231476;

    public static int notif_large_icon = 2131231658;

    public static int notif_large_icon_white = 2131231659;

    public static int pandora_bg = 2131231703;
}
