// Stand-in for the Yandex MapKit SDK: a shape the camera can be fitted to.
package com.yandex.mapkit.geometry;

public class Geometry {
    private final BoundingBox boundingBox;

    private Geometry(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public static Geometry fromBoundingBox(BoundingBox box) {
        return new Geometry(box);
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }
}
