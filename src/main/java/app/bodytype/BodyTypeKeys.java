package app.bodytype;

import attributes.AttributeKey;

/**
 * Holds the body type attribute key.
 */
public abstract class BodyTypeKeys {

    /**
     * Created once at class load and shared by every user.
     */
    public static final AttributeKey BODY_TYPE_KEY =
            new AttributeKey("BodyTypeAttributeKey");
}
