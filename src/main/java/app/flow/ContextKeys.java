/*
 * Holds one shared local key, built once from JsonTokenType.INSTANCE; ValidatingObserver reads its
 * callback through it.
 */
package app.flow;

import kotlin.types.DrawableTint;

public abstract class ContextKeys {
    public static final locals.LocalKey contextKey = DrawableTint.keyOf(JsonTokenType.INSTANCE);
}
