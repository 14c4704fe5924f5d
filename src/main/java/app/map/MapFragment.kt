/*
 * Implements the map bridge on a MapKit view. Callers add placemarks, polylines, a polygon and a
 * circle into one child object collection, and the fragment keeps references to each so clear can
 * remove them later. addMarkers only computes a camera position, and attach later moves the map to
 * it. The collection is created in onViewCreated, so every drawing method needs the view to exist
 * first. A single location update requested at view creation leads, through the permission check,
 * to the user placemark.
 */
package app.map

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import app.map2.LatLng2
import app.map2.MapBridge
import app.navigation.ThemeUtils
import app.ui.binding2.YandexMapFragmentBinding
import ru.melritra.ui.maps.views.TouchableWrapper

class MapFragment : Fragment(), MapBridge, UserLocationObjectListener {
    /**
     * Placemarks keyed by caller id; addMarker with a known id moves the existing placemark
     * instead of adding another.
     */
    private val placemarks: MutableMap<Int, PlacemarkMapObject> = HashMap()
    /**
     * Every polyline added since the last clear, so clear can remove them all.
     */
    private val polylines = ArrayList<PolylineMapObject>()
    /**
     * Holds only the polygon from the latest addCircles call.
     */
    private var polygon: PolygonMapObject? = null
    private lateinit var fragmentBinding: YandexMapFragmentBinding
    /**
     * Created in onViewCreated; the drawing methods dereference it with !!, so they must run after
     * that.
     */
    var mapObjects: MapObjectCollection? = null
    /**
     * The single circle drawn by moveCamera; each call replaces it.
     */
    private var circle: CircleMapObject? = null
    /**
     * Target set by addMarkers and applied by attach; it stays null until addMarkers gets at least
     * one point.
     */
    private var cameraPosition: CameraPosition? = null
    /**
     * Marker for the device location, replaced by LocationPermissionListener on each granted
     * check.
     */
    var userPlacemark: PlacemarkMapObject? = null

    /**
     * Read by isReady and reset to false by detach.
     */
    private var tracking = false

    override fun detach() {
        tracking = false;
    }

    /**
     * Removes the placemarks and circle first, then the polylines and polygon, each group in its
     * own try. If the first group throws, the method returns before the second group runs; a
     * failure in the second group is ignored.
     */
    override fun clear() {
        try {
            for (placemark in placemarks.values) {
                mapObjects!!.remove(placemark)
            }
            // Emptying the map after removal lets the same ids be added again as new placemarks.
            placemarks.clear()

            if (circle != null) {
                mapObjects!!.remove(circle!!)
            }
            circle = null
        } catch (e: Exception) {
            return
        }

        try {
            for (polyline in polylines) {
                mapObjects!!.remove(polyline)
            }
            polylines.clear()

            if (polygon != null) {
                mapObjects!!.remove(polygon!!)
            }
            polygon = null
        } catch (e: Exception) {
        }
    }

    /**
     * Adds no placemarks: it only stores a camera position framing the given points, for attach to
     * apply. With no points, the previous position is kept.
     */
    override fun addMarkers(id: Int, vararg coordinates: LatLng2) {
        if (fragmentBinding.mapView == null) return

        if (coordinates.isEmpty()) return

        // Example: points (55.7, 37.5) and (55.8, 37.7) give a box from (55.7, 37.5) to (55.8,
        // 37.7), and the map computes a camera that fits it.
        if (coordinates.size > 1) {
            // Start from the extreme values so that the first point sets the bounds
            var maxLatitude = -java.lang.Double.MAX_VALUE
            var minLatitude = java.lang.Double.MAX_VALUE
            var maxLongitude = -java.lang.Double.MAX_VALUE
            var minLongitude = java.lang.Double.MAX_VALUE

            for (point in coordinates) {
                maxLatitude = maxOf(point.lat, maxLatitude)
                minLatitude = minOf(point.lat, minLatitude)
                maxLongitude = maxOf(point.lon, maxLongitude)
                minLongitude = minOf(point.lon, minLongitude)
            }

            val box = BoundingBox(Point(minLatitude, minLongitude), Point(maxLatitude, maxLongitude))

            cameraPosition = fragmentBinding.mapView.map.cameraPosition(Geometry.fromBoundingBox(box))
        } else {
            // A single point gets a fixed zoom of 15 with zero azimuth and tilt.
            cameraPosition = CameraPosition(Point(coordinates[0].lat, coordinates[0].lon), 15f, 0f, 0f)
        }
    }

    /**
     * Each call adds one more polyline, with the points taken in the given order, and keeps it for
     * clear.
     */
    override fun addPolylines(color: Int, width: Int, points: List<LatLng2>) {
        if (fragmentBinding.mapView == null) return

        val tmp = ArrayList<Point>()
        for (polyline in points) {
            tmp.add(Point(polyline.lat, polyline.lon))
        }

        val polyline: PolylineMapObject = mapObjects!!.addPolyline(Polyline(tmp))
        // The width is halved, so a width of 10 becomes a stroke of 5.
        polyline.setStrokeWidth(width.toFloat() / 2)
        polyline.setStrokeColor(color)
        // Z index 100 places polylines below the polygon at 999.
        polyline.setZIndex(100f)
        this.polylines.add(polyline)
    }

    /**
     * Does not move the camera: it replaces the circle with one of the given radius around the
     * point, using the given stroke and fill colors.
     */
    override fun moveCamera(color: Int, fill: Int, radius: Int, point: LatLng2) {
        if (fragmentBinding.mapView == null) return

        if (circle != null) {
            mapObjects!!.remove(circle!!)
        }
        circle = mapObjects!!.addCircle(Circle(Point(point.lat, point.lon), radius.toFloat()))
        circle!!.setStrokeColor(color)
        circle!!.setFillColor(fill)
    }

    override fun addMarker(
        id: Int,
        icon: Drawable?,
        title: String?,
        coordinate: LatLng2,
        isVisible: Boolean,
        rotate: Int?,
        isSelected: Boolean
    ) {
        if (fragmentBinding.mapView == null) return

        // A known id is moved in place. If that update throws, the code falls through and creates
        // a fresh placemark for the id.
        if (placemarks.containsKey(id)) {
            try {
                updateMarker(id, coordinate, rotate)
                return
            } catch (e: Exception) {
            }
        }

        val marker = mapObjects!!.addPlacemark(Point(coordinate.lat, coordinate.lon))

        // Without an icon, the placemark keeps the default look and gets no direction, user data
        // or icon style.
        if (icon != null) {
            marker.setDirection(rotate?.toFloat() ?: 0f)
            marker.setIcon(
                ImageProvider.fromBitmap(
                    if (icon is BitmapDrawable) icon.toBitmap()
                    else icon.toBitmap(100, 100)
                )
            )
            // Stores the caller's id on the placemark itself.
            marker.setUserData(id)
            // ROTATE makes the icon turn by the direction set above; a null rotation means 0.
            marker.setIconStyle(IconStyle().setRotationType(RotationType.ROTATE).setZIndex(1.0f))
        }

        // The new placemark replaces any earlier map entry for this id.
        placemarks[id] = marker
    }

    /**
     * Builds one filled polygon from the points as its outer ring, with no inner rings, and makes
     * it the stored polygon.
     */
    override fun addCircles(strokeColor: Int, fillColor: Int, points: ArrayList<LatLng2>) {
        if (fragmentBinding.mapView == null) return

        val tmp = ArrayList<Point>()

        for (point in points) {
            tmp.add(Point(point.lat, point.lon))
        }

        polygon = mapObjects!!.addPolygon(Polygon(LinearRing(tmp), ArrayList()))
        polygon!!.setStrokeColor(strokeColor)
        // 5f / 2 gives a stroke width of 2.5.
        polygon!!.setStrokeWidth(5f / 2)
        polygon!!.setFillColor(fillColor)
        polygon!!.setZIndex(999f)
    }

    /**
     * Does nothing until addMarkers has stored a position; after that, each call animates smoothly
     * to it over 0.7.
     */
    override fun attach() {
        if (fragmentBinding.mapView == null) return

        if (cameraPosition == null) return

        // Центрируем карту к 1 метке/всем меткам.
        fragmentBinding.mapView.map.move(cameraPosition!!, Animation(Animation.Type.SMOOTH, 0.7f), null)
    }

    override fun isReady(): Boolean {
        return tracking;
    }

    /**
     * MapKit is set up before the view is created. Any Throwable from either call is only printed,
     * and creation goes on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
            MapKitFactory.initialize(activity)
        } catch (e: Throwable) {
            print("setApiKey() должен вызываться до инициализации")
        }
    }

    /**
     * The map layout is wrapped in a TouchableWrapper so that touches reach MapTouchListener; the
     * wrapper becomes the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?):
    View {
        fragmentBinding = YandexMapFragmentBinding.inflate(inflater, container)
        val touchableWrapper = TouchableWrapper(activity)
        touchableWrapper.addView(fragmentBinding.rootView)
        touchableWrapper.setActionListener(MapTouchListener(this))
        return touchableWrapper
    }

    /**
     * The user location layer callbacks do nothing.
     */
    override fun onObjectAdded(userLocationView: UserLocationView) {}

    override fun onObjectRemoved(userLocationView: UserLocationView) {}

    override fun onObjectUpdated(userLocationView: UserLocationView, objectEvent: ObjectEvent) {}

    /**
     * The map view and MapKit are started and stopped together with the fragment.
     */
    override fun onStart() {
        super.onStart()

        fragmentBinding.mapView.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()

        fragmentBinding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything the bridge draws goes into this child collection, which is kept apart from
        // the map's root collection.
        mapObjects = fragmentBinding.mapView.map.mapObjects.addCollection()

        val activity = activity
        // Night mode follows the activity theme and is off when no activity is attached.
        fragmentBinding.mapView.map.setNightModeEnabled(
            if (activity != null) ThemeUtils.isNightMode(activity)
            else false
        )

        // Asks once for the device location; UserLocationListener then checks permissions before
        // the user marker is placed.
        val locationManager = MapKitFactory.getInstance().createLocationManager()
        locationManager.requestSingleUpdate(UserLocationListener(this))
    }

    /**
     * Ignores unknown ids. For known ids it sets the direction, with null meaning 0, and moves the
     * placemark to the new point.
     */
    fun updateMarker(id: Int, coordinate: LatLng2, rotate: Int?) {
        if (fragmentBinding.mapView == null) return

        if (!placemarks.containsKey(id)) return
        val placemark = placemarks[id]!!

        placemark.direction = rotate?.toFloat() ?: 0f
        placemark.geometry = Point(coordinate.lat, coordinate.lon)
    }
}
