package app.di;

/** A provision factory (a ScopedProvider, so DoubleCheckProvider.wrap takes it) under the name these providers use. */
public interface b_2 extends ScopedProvider {
}
