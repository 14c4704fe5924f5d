// Stand-in for the Yandex MapKit SDK: keeps the objects added to the map (and nested collections)
// until they are removed.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final List<MapObject> objects = new ArrayList<>();

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection());
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        return add(new PlacemarkMapObject(point));
    }

    public PolylineMapObject addPolyline(Polyline polyline) {
        return add(new PolylineMapObject(polyline));
    }

    public PolygonMapObject addPolygon(Polygon polygon) {
        return add(new PolygonMapObject(polygon));
    }

    public CircleMapObject addCircle(Circle circle) {
        return add(new CircleMapObject(circle));
    }

    public void remove(MapObject object) {
        objects.remove(object);
    }

    /**
     * Objects are only kept in this list and never drawn, unlike MapKit, which shows them on the
     * map.
     */
    private <T extends MapObject> T add(T object) {
        objects.add(object);
        return object;
    }
}
