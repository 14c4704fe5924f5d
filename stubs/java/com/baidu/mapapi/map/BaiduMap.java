// Stand-in for the Baidu map SDK: the map of a MapView: keeps the overlays added and the camera state;
// nothing is drawn but the empty area.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final View view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();

    BaiduMap(View view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.status != null) {
            mapStatus = update.status;
        } else {
            mapStatus = fit(update.bounds);
        }
        view.invalidate();
    }

    /** The box's centre at the widest zoom that shows all of it in the view. */
    private MapStatus fit(LatLngBounds bounds) {
        double lonSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-9);
        double latSpan = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-9);
        double width = Math.max(view.getWidth(), 256);
        double height = Math.max(view.getHeight(), 256);
        // At zoom z the world is 256 * 2^z pixels wide (360 degrees).
        double zoomX = Math.log(width * 360 / (256 * lonSpan)) / Math.log(2);
        double zoomY = Math.log(height * 180 / (256 * latSpan)) / Math.log(2);
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new MapStatus.Builder().target(center).zoom((float) Math.max(0, Math.min(zoomX, zoomY))).build();
    }
}
