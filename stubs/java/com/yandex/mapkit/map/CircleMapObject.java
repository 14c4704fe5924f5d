// Stand-in for the Yandex MapKit SDK: a circle on the map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

public class CircleMapObject extends MapObject {
    private final Circle geometry;

    CircleMapObject(Circle geometry) {
        this.geometry = geometry;
    }
}
