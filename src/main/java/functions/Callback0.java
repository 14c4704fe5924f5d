package functions;

/** A function of no arguments under the name the executor and the providers use; it is {@link callbacks.Callback0}. */
public interface Callback0 extends callbacks.Callback0<Object> {
}
