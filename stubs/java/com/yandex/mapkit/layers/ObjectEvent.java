// Stand-in for the Yandex MapKit SDK: a change of a map layer's object, passed to user-location listeners.
package com.yandex.mapkit.layers;

public class ObjectEvent {
}
