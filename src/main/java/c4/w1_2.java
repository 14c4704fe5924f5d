package c4;

import androidx.navigation.NavOptions;

/** The built navigation options under the short name the callers use; it carries the real NavOptions. */
public final class w1_2 {
    public final NavOptions options;

    public w1_2(NavOptions options) {
        this.options = options;
    }
}
