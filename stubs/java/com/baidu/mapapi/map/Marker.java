// Stand-in for the Baidu map SDK: a point mark: position, rotation, icon, title, anchor.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private float rotate;
    private boolean draggable;
    final boolean flat;
    final BitmapDescriptor icon;
    final String title;
    final float anchorX;
    final float anchorY;

    Marker(MarkerOptions options) {
        position = options.position;
        rotate = options.rotate;
        flat = options.flat;
        icon = options.icon;
        title = options.title;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        // Only stores the position in this stub; the SDK also moves the mark on the map.
        this.position = position;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
