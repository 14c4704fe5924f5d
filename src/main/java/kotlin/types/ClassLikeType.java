/*
 * Combines TypeContainer and Callback0 into one type without adding members.
 */
package kotlin.types;

import callbacks.Callback0;

public interface ClassLikeType extends TypeContainer, Callback0 {
}
