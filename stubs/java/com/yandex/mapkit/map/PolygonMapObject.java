// Stand-in for the Yandex MapKit SDK: a filled area on the map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polygon;

public class PolygonMapObject extends MapObject {
    private final Polygon geometry;
    private int strokeColor;
    private float strokeWidth;
    private int fillColor;

    PolygonMapObject(Polygon geometry) {
        this.geometry = geometry;
    }

    /**
     * Styles are only stored; nothing is drawn, unlike in MapKit.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
