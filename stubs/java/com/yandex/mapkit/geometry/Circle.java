// Stand-in for the Yandex MapKit SDK: a circle given by its centre and radius in metres.
package com.yandex.mapkit.geometry;

public class Circle {
    private final Point center;
    private final float radius;

    public Circle(Point center, float radius) {
        this.center = center;
        this.radius = radius;
    }
}
