// Stand-in for the Yandex runtime's ImageProvider: the bitmap a map object is drawn with.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageProvider {
    private final Bitmap image;

    private ImageProvider(Bitmap image) {
        this.image = image;
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(bitmap);
    }

    /** The resource is decoded as a bitmap (null for a resource that is not one). */
    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(BitmapFactory.decodeResource(context.getResources(), resourceId));
    }
}
