/*
 * Static helpers that create shortcut builders with fixed ids for three engine and alarm actions,
 * give them ranks one to three, and publish a list as the dynamic shortcuts; also sets EditorInfo
 * MIME types.
 */
package inputcontent;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

public abstract class ShortcutHelper {
    public static ShortcutInfo.Builder createStartEngineBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "START_ENGINE");
    }

    public static ShortcutInfo.Builder withTopRank(ShortcutInfo.Builder builder) {
        return builder.setRank(1);
    }

    public static void noop() {
    }

    /**
     * setDynamicShortcuts replaces the whole set of dynamic shortcuts, so pass every shortcut to
     * keep, not only new ones.
     */
    public static void publishShortcuts(ShortcutManager shortcutManager, ArrayList shortcuts) {
        shortcutManager.setDynamicShortcuts(shortcuts);
    }

    /**
     * Tells the input method which content MIME types the editor accepts.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static ShortcutInfo.Builder createStopEngineBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "STOP_ENGINE");
    }

    public static ShortcutInfo.Builder withSecondRank(ShortcutInfo.Builder builder) {
        return builder.setRank(2);
    }

    public static ShortcutInfo.Builder createAlarmOnBuilder(Context context) {
        return new ShortcutInfo.Builder(context, "ALARM_ON");
    }

    public static ShortcutInfo.Builder withThirdRank(ShortcutInfo.Builder builder) {
        return builder.setRank(3);
    }
}
