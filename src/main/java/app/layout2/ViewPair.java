/*
 * Pairs a ViewSource with a LayoutHost; both are fixed when the pair is built.
 */
package app.layout2;

import app.core.ViewSource;

public final class ViewPair {
    public final ViewSource left;
    public final LayoutHost right;

    public ViewPair(ViewSource left, LayoutHost right) {
        this.left = left;
        this.right = right;
    }

}
