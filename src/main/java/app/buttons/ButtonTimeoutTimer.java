/*
 * Counts down a button's timeout in 100 ms steps. Once less than a second remains, it calls the
 * button listener's onPressEnd and marks the button selected. When time runs out, it calls
 * onPressStart, sets longPressed and plays the button's animation, whose listener gets the button.
 */
package app.buttons;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ru.melritra.ui.views.buttons.TimeoutImageButton;

public final class ButtonTimeoutTimer extends CountDownTimer {
    public final TimeoutImageButton button;

    public ButtonTimeoutTimer(TimeoutImageButton button, long time) {
        super(time, 100L);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (millisUntilFinished < 1000L) {
            if (!button.cancelled) {
                if (button.listener != null) {
                    button.listener.onPressEnd();
                }
                // Setting cancelled here means later ticks, such as at 900 and 800 ms, skip the
                // onPressEnd call instead of repeating it.
                button.cancelled = true;
                button.setSelected(true);
            }
        } else {
            int seconds = TimeoutImageButton.secondsLeft;
        }
    }

    @Override
    public void onFinish() {
        if (button.listener != null) {
            button.listener.onPressStart();
        }
        button.longPressed = true;
        Animation animation = AnimationUtils.loadAnimation(button.getContext(), button.animationRes);
        animation.setAnimationListener(new TimeoutAnimationListener(button));
        button.startAnimation(animation);
    }
}
