/*
 * Contract for list rows: type reports a row kind, and the ItemTypes constants are re-exported
 * here so implementers can use them unqualified.
 */
package app.list.model;

import org.jetbrains.annotations.NotNull;

public interface ListItem {
    int getSize();

    int type();

    @NotNull
    ItemTypes Companion = ItemTypes.INSTANCE;

    int HEADER = ItemTypes.HEADER;

    int ITEM = ItemTypes.ITEM;
}
