package provider;

/** javax.inject.Provider under the name these providers use. */
public interface Provider extends javax.inject.Provider<Object> {
}
