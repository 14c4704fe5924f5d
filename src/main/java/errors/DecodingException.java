/*
 * Decoding failure that extends IllegalArgumentException, so handlers for that type also catch it.
 * The constructors pass the message and cause, either of which may be null, to the superclass.
 */
package errors;

import org.jetbrains.annotations.Nullable;

public class DecodingException extends IllegalArgumentException {
    public DecodingException() {
    }

    public DecodingException(@Nullable String message) {
        super(message);
    }

    public DecodingException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public DecodingException(@Nullable Throwable cause) {
        super(cause);
    }
}
