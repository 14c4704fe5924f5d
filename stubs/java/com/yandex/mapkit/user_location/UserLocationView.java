// Stand-in for the Yandex MapKit SDK: the user's position mark on the map.
package com.yandex.mapkit.user_location;

public class UserLocationView {
}
