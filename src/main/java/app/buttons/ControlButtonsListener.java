/*
 * Callbacks for delay progress, press start and end per ButtonPosition, and active-state changes.
 */
package app.buttons;

public interface ControlButtonsListener {
    void onDelayStarted(int milliseconds, ButtonPosition position);

    void onDelayUpdated(int milliseconds, ButtonPosition position);

    void onPressStarted(ButtonPosition position);

    void onPressEnded(ButtonPosition position);

    void onActiveChanged(boolean isActive);

}
