package app.buttons;

import android.view.animation.Animation;

import ru.melritra.ui.views.buttons.TimeoutImageButton;

/** Ends the blink played after a held press: the button leaves its selected look. */
public final class TimeoutAnimationListener implements Animation.AnimationListener {
    private final TimeoutImageButton button;

    public TimeoutAnimationListener(TimeoutImageButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        button.setSelected(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
