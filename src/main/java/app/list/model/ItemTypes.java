/*
 * Integer codes for list row kinds, HEADER as 0 and ITEM as 1, with a singleton instance for
 * companion-style access.
 */
package app.list.model;

public final class ItemTypes {
    public static final ItemTypes INSTANCE = new ItemTypes();

    private ItemTypes() {}

    public static final int HEADER = 0x0;
    public static final int ITEM = 0x1;
}
