package views;

import android.view.View;

/** Another name of {@link viewbinding.ViewBindings#findChildViewById}, under the name the bindings call. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View root) {
        return viewbinding.ViewBindings.findChildViewById(id, root);
    }
}
