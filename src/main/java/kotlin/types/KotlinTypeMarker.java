/*
 * Combines TintDefaults and TypeBase into one type, declaring no members.
 */
package kotlin.types;

public interface KotlinTypeMarker extends TintDefaults, TypeBase {
}
