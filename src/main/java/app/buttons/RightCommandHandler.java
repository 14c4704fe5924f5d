/*
 * Relays the right button's gesture callbacks to static ControlButtonsView methods, using the
 * view's right command and the RIGHT position. Like the center handler, completion also toggles
 * the buttons.
 */
package app.buttons;

import ru.melritra.ui.views.buttons.ControlButtonsView;

public final class RightCommandHandler implements ButtonGestureListener {
    public final ControlButtonsView view;

    public RightCommandHandler(ControlButtonsView view) {
        this.view = view;
    }

    @Override
    public void onPressStart() {
        ControlButtonsView.onCenterPress(view, view.getRightCommand(), ButtonPosition.RIGHT);
    }

    @Override
    public void onPressEnd() {
        ControlButtonsView.onLongPress(view, view.getRightCommand(), ButtonPosition.RIGHT);
    }

    @Override
    public void onPressComplete() {
        if (view.callback != null) view.callback.onPressEnded(ButtonPosition.RIGHT);
        // The toggle runs after any callback notification, and it runs even when no callback is
        // set.
        ControlButtonsView.toggleButtons(view);
    }

    @Override
    public void onCancel() {
        ControlButtonsView.onMainLeftClick(view, ButtonPosition.RIGHT);
    }
}
