/*
 * Reads the Android SDK level once, at class load, by reflection on
 * android.os.Build$VERSION.SDK_INT, so the class also loads where that platform class is absent;
 * sdkVersion then holds the level or null.
 */
package androidversion;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    @Nullable
    public static final Integer sdkVersion;

    static {
        Integer num;
        Integer fieldValue;
        try {
            Field sdkField = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            Object value = null;
            Object raw = sdkField.get(null);
            if (raw instanceof Integer) {
                value = raw;
            }
            fieldValue = (Integer) value;
        } catch (Throwable ignored) {
            // Any failure, such as a missing class or field or denied access, leaves the level
            // null instead of failing class initialization.
            fieldValue = null;
        }
        // Only a positive SDK level counts as known
        num = null;
        if (fieldValue != null && fieldValue.intValue() > 0) {
            num = fieldValue;
        }
        sdkVersion = num;
    }

    private AndroidVersion() {
    }
}
