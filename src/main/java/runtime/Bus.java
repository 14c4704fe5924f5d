package runtime;

/** The bus an app.flow.BinderFactory builds a handler for. */
public interface Bus {
}
