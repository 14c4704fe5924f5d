package app.di;

import m6.a_2;

/**
 * Marker type. wrap accepts only these.
 */
public interface ScopedProvider extends a_2 {
}
