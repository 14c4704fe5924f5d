/*
 * Builds an EventHandler from a readable interaction source and a runtime bus.
 */
package app.flow;

public interface BinderFactory {
    EventHandler create(interaction.ReadableSource source, runtime.Bus bus);
}
