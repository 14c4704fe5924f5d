// Stand-in for the Yandex MapKit SDK: whether a placemark icon turns with the placemark's direction.
package com.yandex.mapkit.map;

public enum RotationType { ROTATE }
