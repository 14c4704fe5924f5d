/*
 * Reads the Android SDK level once, at class initialisation, through reflection, and exposes it as
 * sdkVersion. This lets code use the level without linking against Android classes.
 */
package sdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndroidSdk {
    @Nullable
    public static final Integer sdkVersion;
    @NotNull
    public static final AndroidSdk INSTANCE;

    private AndroidSdk() {
    }

    static {
        final AndroidSdk instance = new AndroidSdk();
        INSTANCE = instance;
        // read reflectively; stays null when the field cannot be read or is not positive
        Object fieldValue;
        try {
            // Catching Throwable also covers a missing class or a linkage error on a plain JVM,
            // leaving the value null.
            fieldValue = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        }
        catch (final Throwable t) {
            fieldValue = null;
        }
        Integer version;
        if (fieldValue instanceof Integer) {
            version = (Integer)fieldValue;
        }
        else {
            version = null;
        }
        Integer positiveVersion;
        // For example, SDK_INT 34 gives 34, while 0 or a negative value gives null.
        if (version != null && version > 0) {
            positiveVersion = version;
        }
        else {
            positiveVersion = null;
        }
        sdkVersion = positiveVersion;
    }
}
