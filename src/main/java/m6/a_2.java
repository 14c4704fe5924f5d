package m6;

/** javax.inject.Provider under the name the providers use. */
public interface a_2 extends javax.inject.Provider<Object> {
}
