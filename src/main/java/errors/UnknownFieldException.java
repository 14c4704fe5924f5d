/*
 * Decoding error for an unrecognised field index. The int constructor builds its message from a
 * fixed prefix and the index via FormatUtils.
 */
package errors;

import util.FormatUtils;

import org.jetbrains.annotations.Nullable;

public final class UnknownFieldException extends DecodingException {
    public UnknownFieldException(int index) {
        this(FormatUtils.format("An unknown field for index ", index));
    }

    public UnknownFieldException(@Nullable String message) {
        super(message);
    }
}
