package views;

import android.view.View;

/** Another name of {@link viewbinding.ViewBindings#findChildViewById}, under the name the bindings call. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View root) {
        return viewbinding.ViewBindings.findChildViewById(id, root);
    }
}
