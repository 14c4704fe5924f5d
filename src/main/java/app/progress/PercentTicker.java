/*
 * Timer task that sets a progress bar's percent one step per run, from 0 up to target inclusive.
 */
package app.progress;

import java.util.TimerTask;

import me.bastanfar.semicirclearcprogressbar.SemiCircleArcProgressBar;

public final class PercentTicker extends TimerTask {
    public final SemiCircleArcProgressBar bar;
    public final int target;
    public int percent = 0;

    public PercentTicker(SemiCircleArcProgressBar bar, int target) {
        this.bar = bar;
        this.target = target;
    }

    @Override
    public void run() {
        // For example, with target 3, four runs set 0, 1, 2 and 3, and any later runs do nothing.
        if (percent <= target) {
            int val = percent++;
            bar.setPercent(val);
        }
    }
}
