/*
 * Singleton body with no data: its length is always zero and it prints as EmptyContent.
 */
package content;

import http.BaseContent;

import org.jetbrains.annotations.NotNull;

public final class EmptyContent extends BaseContent {
    @NotNull
    public static final EmptyContent INSTANCE;
    @Override
    public final Long getLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }

    private EmptyContent() {
    }

    static {
        // This is the only instance, created once during class initialisation; the constructor is
        // private.
        final EmptyContent instance = new EmptyContent();
        INSTANCE = instance;
    }
}
