package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, under the name the reflection copies use.
 */
public interface StateConsumer<P, R> extends Function1<P, R> {
}
