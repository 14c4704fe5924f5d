/*
 * Extends G2Service without adding members, acting as a shared supertype.
 */
package kotlin.types;

public interface TypeContainer extends G2Service {
}
