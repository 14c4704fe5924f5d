/*
 * Declares an internal class with a private constructor, so no code outside it can create
 * instances.
 */
package app.tracking

internal class NoInstanceHolder private constructor()
