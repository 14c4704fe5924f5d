/*
 * Relays the bottom-left button's four gesture callbacks to static ControlButtonsView methods.
 * Each call gets the view's bottom-left command and the BOTTOM_LEFT position, and completion only
 * notifies the view's callback.
 */
package app.buttons;

import ru.melritra.ui.views.buttons.ControlButtonsView;

public final class BottomLeftCommandHandler implements ButtonGestureListener {
    public final ControlButtonsView view;

    public BottomLeftCommandHandler(ControlButtonsView view) {
        this.view = view;
    }

    @Override
    public void onPressStart() {
        ControlButtonsView.onCenterPress(view, view.getBottomLeftCommand(), ButtonPosition.BOTTOM_LEFT);
    }

    @Override
    public void onPressEnd() {
        ControlButtonsView.onLongPress(view, view.getBottomLeftCommand(), ButtonPosition.BOTTOM_LEFT);
    }

    @Override
    public void onPressComplete() {
        // The callback is optional; when it is null, completion has no effect at all.
        if (view.callback != null) view.callback.onPressEnded(ButtonPosition.BOTTOM_LEFT);
    }

    @Override
    public void onCancel() {
        ControlButtonsView.onMainLeftClick(view, ButtonPosition.BOTTOM_LEFT);
    }
}
