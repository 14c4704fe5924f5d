// Stand-in for the Yandex MapKit SDK: a circle on the map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

public class CircleMapObject extends MapObject {
    private final Circle geometry;
    private int strokeColor;
    private int fillColor;

    CircleMapObject(Circle geometry) {
        this.geometry = geometry;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
