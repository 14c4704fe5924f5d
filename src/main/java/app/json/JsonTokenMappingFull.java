/*
 * Maps each StructureMode ordinal to a switch branch number (LIST 1, MAP 2, POLY_OBJ 3, OBJ 4);
 * unlisted modes keep 0.
 */
package app.json;

// номера веток switch для констант StructureMode
public abstract class JsonTokenMappingFull {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StructureMode.values().length];
        // Each write has its own catch, so a constant missing at run time skips only its own
        // entry.
        try {
            mapping[StructureMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StructureMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StructureMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StructureMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
