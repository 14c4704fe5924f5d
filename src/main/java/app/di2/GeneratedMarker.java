/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.di2;

public final class GeneratedMarker {
}
