/*
 * Combines FragmentComponent, BluetoothStatusObserver and TypeOwner, declaring no members of its
 * own.
 */
package kotlin.types;

public interface TypeParameterMarker extends FragmentComponent, BluetoothStatusObserver, TypeOwner {
}
