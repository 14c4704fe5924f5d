/*
 * Writes a short tag for an object: its class name, an opening brace, and its identity hash in
 * hex.
 */
package app.util;

public final class ObjectStrings {
    private ObjectStrings() {
    }

    public static void appendObjectTag(StringBuilder appendable, Object obj) {
        if (obj == null) {
            appendable.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is used, cut after its
        // last '.' (character 46): "com.x.Foo$1" becomes "Foo$1".
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastDot = simpleName.lastIndexOf(46);
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        appendable.append(simpleName);
        appendable.append('{');
        // The identity hash ignores any hashCode override; no closing brace is appended here.
        appendable.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
