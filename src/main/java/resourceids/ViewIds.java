/*
 * Holds a mutable view ID resource constant named view_tree_lifecycle_owner.
 */
package resourceids;

import androidx.annotation.IdRes;

public final class ViewIds {
    @IdRes
    public static int view_tree_lifecycle_owner = 2131362979;

    private ViewIds() {
    }
}
