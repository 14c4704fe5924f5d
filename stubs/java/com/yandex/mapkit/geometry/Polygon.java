// Stand-in for the Yandex MapKit SDK: an outer ring with inner rings cut out of it.
package com.yandex.mapkit.geometry;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final LinearRing outerRing;
    private final List<LinearRing> innerRings;

    public Polygon(LinearRing outerRing, List<LinearRing> innerRings) {
        this.outerRing = outerRing;
        this.innerRings = new ArrayList<>(innerRings);
    }
}
