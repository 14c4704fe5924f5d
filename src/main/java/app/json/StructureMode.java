package app.json;

/** kotlinx-serialization's WriteMode (how a structure is written) under the name the switch mappings read. */
public enum StructureMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
