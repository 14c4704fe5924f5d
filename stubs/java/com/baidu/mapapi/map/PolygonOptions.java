// Stand-in for the Baidu map SDK: describes a filled area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private Stroke stroke;
    private int fillColor;
    private List<LatLng> points = new ArrayList<>();

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    @Override
    Overlay build() {
        // Gives a bare Overlay, unlike the SDK, which builds a Polygon.
        return new Overlay();
    }
}
