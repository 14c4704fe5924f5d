package m4;

import android.view.View;

/** Another name of {@link viewbinding.ViewBindings#findChildViewById}, under the name the bindings call. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View root) {
        return viewbinding.ViewBindings.findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return viewbinding.ViewBindings.findChildViewById(id, root);
    }
}
