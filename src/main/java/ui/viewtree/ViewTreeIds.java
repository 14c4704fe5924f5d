/*
 * Holds one integer id in a public static field that is not final.
 */
package ui.viewtree;

public final class ViewTreeIds {
    public static int view_tree_view_model_store_owner = 2131362982;

    private ViewTreeIds() {
    }
}
