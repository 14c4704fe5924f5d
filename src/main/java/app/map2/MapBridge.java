/*
 * Declares what a map view offers the rest of the app: attaching and detaching, a readiness check,
 * drawing circles, markers and polylines at LatLng2 points, clearing them, and moving the camera.
 */
package app.map2;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MapBridge {
    void addCircles(int first, int second, @NotNull ArrayList<LatLng2> circles);

    void addMarker(int id, @Nullable Drawable drawable, @Nullable String text, @NotNull LatLng2 position, boolean flag, @Nullable Integer value, boolean secondFlag);

    /**
     * Points arrive as varargs, so a caller may pass none or an array.
     */
    void addMarkers(int id, @NotNull LatLng2... points);

    void addPolylines(int first, int second, @NotNull List<LatLng2> points);

    void attach();

    void clear();

    void detach();

    boolean isReady();

    void moveCamera(int first, int second, int third, @NotNull LatLng2 target);
}
