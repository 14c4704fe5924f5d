package m4;

import android.view.View;

/** Another name of {@link viewbinding.ViewBindings#findChildViewById}, under the name the bindings call. */
public final class a_2 {
    private a_2() {
    }

    public static View a(int id, View root) {
        return viewbinding.ViewBindings.findChildViewById(id, root);
    }
}
