package app.util;

/** androidx.core's Pools.Pool under the name the pools implement: acquire an instance, release it back. */
public interface ObjectPool extends androidx.core.util.Pools.Pool<Object> {
}
