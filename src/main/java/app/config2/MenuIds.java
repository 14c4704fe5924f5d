/*
 * Holds one menu resource id; the class cannot be instantiated.
 */
package app.config2;

public final class MenuIds {
    public static int devices_list_menu = 2131689474;

    private MenuIds() {
    }
}
