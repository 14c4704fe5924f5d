/*
 * Holds one view id resource in a non-final static field.
 */
package recyclerview;

public final class ResourceIds {
    public static int item_touch_helper_previous_elevation = 2131362386;

    private ResourceIds() {
    }
}
