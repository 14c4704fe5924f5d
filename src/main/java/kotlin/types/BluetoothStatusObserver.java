package kotlin.types;

/**
 * An element that may carry annotations (the role of KAnnotatedElement).
 */
public interface BluetoothStatusObserver {
}
