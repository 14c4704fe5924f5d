package interaction;

/** The readable source an app.flow.BinderFactory builds a handler from. */
public interface ReadableSource {
}
