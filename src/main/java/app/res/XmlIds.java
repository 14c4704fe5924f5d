/*
 * Holds a single public static, non-final int identifier, read directly.
 */
package app.res;

@SuppressWarnings("unused")
public final class XmlIds {
    private XmlIds() {
    }


    public static int remote_config_defaults = 2132213763;
}
