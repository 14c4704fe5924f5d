/*
 * Marks Object providers; adds no methods, and is the type DoubleCheckProvider.wrap accepts.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedProvider extends Provider<Object> {
}
