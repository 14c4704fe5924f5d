package app.layout2;

/** The layout host side of a ViewPair. */
public interface LayoutHost {
}
