/*
 * Mutable parse state: a public depth counter starting at zero, plus a deque.
 */
package app.json;

import kotlin.collections.ArrayDeque;

public class JsonSession {
    public int   depth = 0;
    public final ArrayDeque lock  = new ArrayDeque();
}
