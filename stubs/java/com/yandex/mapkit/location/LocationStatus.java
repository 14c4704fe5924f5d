// Stand-in for the Yandex MapKit SDK: whether a position can be had.
package com.yandex.mapkit.location;

public enum LocationStatus { NOT_AVAILABLE, AVAILABLE }
