// Stand-in for the Yandex MapKit SDK: an object kept on the map, with its drawing order and the caller's data.
package com.yandex.mapkit.map;

public class MapObject {
    private float zIndex;
    private Object userData;

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
