/*
 * Picks the API 24+ or legacy PlatformOps once, at class initialisation.
 */
package ui.platform;

import android.os.Build;

public abstract class PlatformSelector {
    public static final PlatformOps platform = Build.VERSION.SDK_INT >= 24 ? new PlatformOpsApi24() : new PlatformOpsLegacy();
}
