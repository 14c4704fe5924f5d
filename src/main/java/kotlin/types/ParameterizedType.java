/*
 * Combines TypeContainer and StateConsumer into one type, declaring no members.
 */
package kotlin.types;

import callbacks.StateConsumer;

public interface ParameterizedType extends TypeContainer, StateConsumer {
}
