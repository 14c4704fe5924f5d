/*
 * Extends BluetoothStatusObserver with accessors for a raw argument list and owner.
 */
package kotlin.types;

import java.util.List;

public interface TypeArgumentsHolder extends BluetoothStatusObserver {
    List getArguments();

    TypeOwner getOwner();
}
