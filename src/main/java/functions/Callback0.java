package functions;

/** A function of no arguments under the name the executor takes; it is {@link callbacks.Callback0}. */
public interface Callback0<R> extends callbacks.Callback0<R> {
}
