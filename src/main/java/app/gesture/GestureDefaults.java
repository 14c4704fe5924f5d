/*
 * Holds one shared value built at class load from GestureConfigFactory.INSTANCE.
 */
package app.gesture;

import kotlin.types.z_2;

public abstract class GestureDefaults {
    public static final i1.j_2 config = z_2.Z1(GestureConfigFactory.INSTANCE);
}
