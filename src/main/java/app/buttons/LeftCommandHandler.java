/*
 * Relays the left button's gesture callbacks to static ControlButtonsView methods, using the
 * view's left command and the LEFT position. Like the center handler, completion also toggles the
 * buttons.
 */
package app.buttons;

import ru.melritra.ui.views.buttons.ControlButtonsView;

public final class LeftCommandHandler implements ButtonGestureListener {
    public final ControlButtonsView view;

    public LeftCommandHandler(ControlButtonsView view) {
        this.view = view;
    }

    @Override
    public void onPressStart() {
        ControlButtonsView.onCenterPress(view, view.getLeftCommand(), ButtonPosition.LEFT);
    }

    @Override
    public void onPressEnd() {
        ControlButtonsView.onLongPress(view, view.getLeftCommand(), ButtonPosition.LEFT);
    }

    @Override
    public void onPressComplete() {
        if (view.callback != null) view.callback.onPressEnded(ButtonPosition.LEFT);
        // The toggle runs after any callback notification, and it runs even when no callback is
        // set.
        ControlButtonsView.toggleButtons(view);
    }

    @Override
    public void onCancel() {
        ControlButtonsView.onMainLeftClick(view, ButtonPosition.LEFT);
    }
}
