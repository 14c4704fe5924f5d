package app.di2;

/** Marker type of the last constructor parameter that sets a public constructor apart from a private one; always passed as null. */
public final class AccessMarker {
}
