// Stand-in for the Yandex MapKit SDK: how a placemark icon is drawn.
package com.yandex.mapkit.map;

public class IconStyle {
    private RotationType rotationType;
    private Float zIndex;

    public IconStyle setRotationType(RotationType rotationType) {
        this.rotationType = rotationType;
        return this;
    }

    public IconStyle setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
