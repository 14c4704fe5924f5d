/*
 * Static pass-through helpers over Drawable and TypedArray, so theme-aware inflation can be called
 * from one class. Each method forwards its arguments unchanged, and the private constructor keeps
 * the class uninstantiable.
 */
package app.graphics.compat;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater {

    public static Drawable createFromXml(Resources res, XmlPullParser parser, AttributeSet attrs,
                                         Resources.Theme theme) throws IOException, XmlPullParserException {
        // The inner variant expects the parser to already sit on the drawable's start tag. It
        // chooses the Drawable class from that tag and inflates it with the given theme.
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }

    public static int getChangingConfigurations(TypedArray array) {
        // Returns the configuration-change flags of the attributes read, which a caller can fold
        // into a drawable's changing configurations.
        return array.getChangingConfigurations();
    }

    public static void inflate(Drawable drawable, Resources res, XmlPullParser parser,
                               AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Fills an existing drawable from XML. The parser must point at that drawable's element.
        drawable.inflate(res, parser, attrs, theme);
    }

    private DrawableInflater() {
    }
}
