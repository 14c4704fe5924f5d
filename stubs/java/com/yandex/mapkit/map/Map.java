// Stand-in for the Yandex MapKit SDK: the map shown by a MapView: its objects, its camera and its
// night mode. Nothing is drawn but the empty area.
package com.yandex.mapkit.map;

import android.graphics.Color;
import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);

    public Map(View view) {
        this.view = view;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public void setNightModeEnabled(boolean enabled) {
        view.setBackgroundColor(enabled ? Color.rgb(0x2B, 0x2F, 0x36) : Color.rgb(0xE8, 0xEC, 0xE0));
    }

    /** The position that shows the whole box in the view: its centre at the widest zoom that fits. */
    public CameraPosition cameraPosition(Geometry geometry) {
        BoundingBox box = geometry.getBoundingBox();
        Point sw = box.getSouthWest();
        Point ne = box.getNorthEast();
        double lonSpan = Math.max(ne.getLongitude() - sw.getLongitude(), 1e-9);
        double latSpan = Math.max(ne.getLatitude() - sw.getLatitude(), 1e-9);
        double width = Math.max(view.getWidth(), 256);
        double height = Math.max(view.getHeight(), 256);
        // At zoom z the world is 256 * 2^z pixels wide (360 degrees).
        double zoomX = Math.log(width * 360 / (256 * lonSpan)) / Math.log(2);
        double zoomY = Math.log(height * 180 / (256 * latSpan)) / Math.log(2);
        float zoom = (float) Math.max(0, Math.min(zoomX, zoomY));
        Point center = new Point((sw.getLatitude() + ne.getLatitude()) / 2, (sw.getLongitude() + ne.getLongitude()) / 2);
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        view.invalidate();
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }
}
