/*
 * Relays the center button's gesture callbacks to static ControlButtonsView methods, using the
 * view's center command and the CENTER position. Unlike the corner handlers, completion also
 * toggles the buttons.
 */
package app.buttons;

import ru.melritra.ui.views.buttons.ControlButtonsView;

public final class CenterCommandHandler implements ButtonGestureListener {
    public final ControlButtonsView view;

    public CenterCommandHandler(ControlButtonsView view) {
        this.view = view;
    }

    @Override
    public void onPressStart() {
        ControlButtonsView.onCenterPress(view, view.getCenterCommand(), ButtonPosition.CENTER);
    }

    @Override
    public void onPressEnd() {
        ControlButtonsView.onLongPress(view, view.getCenterCommand(), ButtonPosition.CENTER);
    }

    @Override
    public void onPressComplete() {
        if (view.callback != null) view.callback.onPressEnded(ButtonPosition.CENTER);
        // The toggle runs after any callback notification, and it runs even when no callback is
        // set.
        ControlButtonsView.toggleButtons(view);

    }

    @Override
    public void onCancel() {
        ControlButtonsView.onMainLeftClick(view, ButtonPosition.CENTER);
    }
}
