package app.core;

/** The view side of a ViewPair. */
public interface ViewSource {
}
