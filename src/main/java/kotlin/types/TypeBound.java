/*
 * Combines TypeBase and Callback2 into one type, declaring no members.
 */
package kotlin.types;

import callbacks.Callback2;

public interface TypeBound extends TypeBase, Callback2 {
}
