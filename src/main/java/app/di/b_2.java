package app.di;

/** A provision factory (javax.inject.Provider) under the name these providers use. */
public interface b_2 extends javax.inject.Provider<Object> {
}
