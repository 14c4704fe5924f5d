/*
 * Base for layout nodes that keep a direction, an attachment flag, cached constraints, an owner
 * and a density. Subclasses supply the size and the drawing.
 */
package ui.layout;

import unit.LayoutDirection;

import graphics.Constraints;
import graphics.Owner;

import drawing.DrawContext;

public abstract class LayoutNodeBase {
    public LayoutDirection layoutDirection;
    public boolean attached;
    public Constraints cachedConstraints;
    public Owner owner;
    public float density;
    /**
     * Defaults are density 1.0 and left-to-right direction; attached starts false and the other
     * references start null.
     */
    public LayoutNodeBase() {
        this.density = 1.0F;
        this.layoutDirection = LayoutDirection.Ltr;
        // the created callback is not kept
        new DrawCallback(this);
    }
    public abstract long getPackedSize();
    public abstract void draw(DrawContext target);
    /**
     * The base versions of onScroll and onDrop return false for every input until a subclass
     * overrides them.
     */
    public boolean onScroll(float dx) {
        return false;
    }
    public boolean onDrop(Constraints constraints) {
        return false;
    }
}
