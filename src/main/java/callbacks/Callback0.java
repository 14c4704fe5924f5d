package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, under the name the reflection copies use.
 */
public interface Callback0<R> extends Function0<R> {
}
