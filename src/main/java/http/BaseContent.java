package http;

/**
 * Content of a request that has no body to write.
 */
public abstract class BaseContent {
    /** The body length in bytes, or null when not known in advance. */
    public Long getLength() {
        return null;
    }
}
