/*
 * Four gesture callbacks, which each position handler maps onto ControlButtonsView methods.
 */
package app.buttons;

public interface ButtonGestureListener {

    void onPressStart();

    void onPressEnd();

    void onPressComplete();

    void onCancel();
}
