/*
 * Relays the top-left button's four gesture callbacks to static ControlButtonsView methods. Each
 * call gets the view's top-left command and the TOP_LEFT position, and completion only notifies
 * the view's callback.
 */
package app.buttons;

import ru.melritra.ui.views.buttons.ControlButtonsView;

public final class TopLeftCommandHandler implements ButtonGestureListener {
    public final ControlButtonsView view;

    public TopLeftCommandHandler(ControlButtonsView view) {
        this.view = view;
    }

    @Override
    public void onPressStart() {
        ControlButtonsView.onCenterPress(view, view.getTopLeftCommand(), ButtonPosition.TOP_LEFT);
    }

    @Override
    public void onPressEnd() {
        ControlButtonsView.onLongPress(view, view.getTopLeftCommand(), ButtonPosition.TOP_LEFT);
    }

    @Override
    public void onPressComplete() {
        // The callback is optional; when it is null, completion does nothing.
        if (view.callback != null) view.callback.onPressEnded(ButtonPosition.TOP_LEFT);
    }

    @Override
    public void onCancel() {
        ControlButtonsView.onMainLeftClick(view, ButtonPosition.TOP_LEFT);
    }
}
