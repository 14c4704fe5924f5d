package provider;

/** javax.inject.Provider under the name these providers use. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
