/*
 * The same kind of ordinal-to-branch table, but only LIST 1, MAP 2 and POLY_OBJ 3 are set. Every
 * other mode, OBJ included, reads 0 and so matches no numbered branch.
 */
package app.json;

// номера веток switch для констант StructureMode
public abstract class JsonTokenMappingPoly {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StructureMode.values().length];
        try {
            mapping[StructureMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StructureMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StructureMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
