package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views that the bindings look up. The other lookup names the bindings call
 * ({@code views.ViewFinder}, {@code m4.ViewLookup}, {@code app.util.ViewFinder} ...) pass on to this one.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Returns the first descendant of root with the given id, or null if there is none. Root itself
     * is not matched.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
