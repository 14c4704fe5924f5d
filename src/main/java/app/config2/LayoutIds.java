/*
 * Integer ids for layout resources, held in non-final static fields; no instance can be created.
 */
package app.config2;

public final class LayoutIds {
    public static int fragment_bluetooth_devices = 2131558471;
    public static int fragment_device_add = 2131558489;
    public static int fragment_devices = 2131558496;
    public static int layout_bluetooth_device_item = 2131558575;
    public static int layout_device_item = 2131558581;

    private LayoutIds() {
    }
}
