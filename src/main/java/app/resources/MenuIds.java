/*
 * Holds the two menu resource ids as static int fields.
 */
package app.resources;

/**
 * Menu resource ids.
 */
public final class MenuIds {
    private MenuIds() {}

    public static int bottom_navigation_menu = 2131689472;

    public static int device_control_menu = 2131689473;
}
