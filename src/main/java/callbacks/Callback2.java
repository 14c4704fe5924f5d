package callbacks;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments, under the name the reflection copies use.
 */
public interface Callback2<P1, P2, R> extends Function2<P1, P2, R> {
}
