package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/** Looking through what a screen or a dialog shows, as a user's eye does. */
public final class Views {
    private Views() {
    }

    /** The view and all it holds, depth first. */
    public static List<View> all(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The first button under [root] that shows [text]; null when none does. */
    public static Button button(View root, String text) {
        for (View view : all(root)) {
            if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        }
        return null;
    }
}
