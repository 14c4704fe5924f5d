/*
 * Callback interface that delivers one result value paired with an integer index.
 */
package app.callback;

public interface IndexedCallback {
    void onResult(int index, Object value);
}
