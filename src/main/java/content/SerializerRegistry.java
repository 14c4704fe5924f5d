/*
 * Holds five distinct Entry objects as static constants, each created once when the class is
 * initialised.
 */
package content;

import registry.Entry;

public abstract class SerializerRegistry {
    public static final Entry primary = new Entry();
    public static final Entry secondary = new Entry();
    public static final Entry tertiary = new Entry();
    public static final Entry quaternary = new Entry();
    public static final Entry quinary = new Entry();
}
