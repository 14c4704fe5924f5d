/*
 * Implements the MapBridge operations on a Baidu map view. Each call turns LatLng2 coordinates
 * into Baidu LatLng values, then either adds an overlay (polygon, circle, polyline or marker) or
 * changes the camera. Markers are kept by caller id, so a repeated addMarker with the same id
 * moves the existing marker instead of adding a second one. The camera set by addMarkers is stored
 * in savedStatus; attach reapplies it and clear discards it. fragmentBinding is assigned in
 * onCreateView, so every call that touches the map needs the view to exist first, and the map
 * view's lifecycle follows onPause, onResume and onDestroy.
 */
package app.map3

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import app.map2.LatLng2
import app.map2.MapBridge
import app.ui.UiDrawableRes
import app.ui.binding2.BaiduMapFragmentBinding
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import ru.melritra.ui.maps.views.TouchableWrapper

class MapFragment : Fragment(), MapBridge {
    /**
     * Markers created by addMarker, keyed by the caller's id; clear empties this together with the
     * map's overlays.
     */
    val markers = hashMapOf<Int, Marker>()
    lateinit var fragmentBinding: BaiduMapFragmentBinding
    /**
     * Returned by isReady; within this class only detach writes it, and it writes false.
     */
    var ready = false
    /**
     * Camera state read back right after addMarkers moves the camera; attach restores it, and
     * clear sets it to null so that attach does nothing.
     */
    private var savedStatus: MapStatus? = null

    /**
     * Draws one filled polygon through the points in list order, with a 5-wide outline in color
     * and the fill taken from circle.
     */
    override fun addCircles(color: Int, circle: Int, points: ArrayList<LatLng2>) {
        if (fragmentBinding.mapView == null) return
        val coordinates = points.map {
            LatLng(
                it.lat.toDouble(), it.lon.toDouble()
            )
        }
        val circleOverlay = com.baidu.mapapi.map.PolygonOptions()
            .stroke(Stroke(5, color))
            .fillColor(circle)
            .points(coordinates)
        fragmentBinding.mapView.map.addOverlay(circleOverlay)
    }

    /**
     * Updates or creates the marker for id. An existing marker only gets the new position and,
     * when rotation is non-null, the new rotation. Icon, title, anchor and flat take effect only
     * when the marker is first created.
     */
    override fun addMarker(
        id : Int,
        icon: Drawable?,
        title: String?,
        coordinate: LatLng2,
        needAnchorCenter: Boolean,
        rotation: Int?,
        needFlat: Boolean,
    ) {
        if (fragmentBinding.mapView == null) return

        val marker = markers[id]
        if (marker != null) {
            marker.position = LatLng(coordinate.lat, coordinate.lon)
            rotation?.let { marker.rotate = it.toFloat() }
        } else {
            val newMarker = com.baidu.mapapi.map.MarkerOptions()
                .position(LatLng(coordinate.lat, coordinate.lon)).flat(needFlat)
            // A null rotation gives a new marker a rotation of 0.
            rotation?.let { newMarker.rotate(it.toFloat()) } ?: newMarker.rotate(0f)
            // A BitmapDrawable keeps its own size, any other drawable is drawn into a 100x100
            // bitmap, and a null icon falls back to the device_on_map resource.
            newMarker.icon(
                icon?.let { BitmapDescriptorFactory.fromBitmap(if (it is BitmapDrawable) it.toBitmap() else it.toBitmap(100, 100)) }
                    ?: BitmapDescriptorFactory.fromResource(UiDrawableRes.device_on_map)
            )
            title?.let { newMarker.title(it) }
            // An anchor of 0.5,0.5 centres the icon on the coordinate instead of using the SDK's
            // default anchor.
            if (needAnchorCenter) newMarker.anchor(0.5f, 0.5f)
            // The added overlay is cast to Marker and stored under id, so later calls with that id
            // update it.
            val result = fragmentBinding.mapView.map.addOverlay(newMarker) as Marker
            result.isDraggable = false
            markers[id] = result
        }
    }

    /**
     * Adds a circle overlay centred on coordinates with the given radius and a 5-wide outline; the
     * camera is not moved here.
     */
    override fun moveCamera(strokeColor: Int, fillColor: Int, radius: Int, coordinates: LatLng2) {
        if (fragmentBinding.mapView == null) return
        fragmentBinding.mapView.map.addOverlay(
            CircleOptions()
                .center(LatLng(coordinates.lat, coordinates.lon))
                .radius(radius)
                .fillColor(fillColor)
                .stroke(Stroke(5, strokeColor))
        )
    }

    /**
     * Draws one polyline through all points in list order with the given width and color.
     */
    override fun addPolylines(color: Int, width: Int, points: List<LatLng2>) {
        if (fragmentBinding.mapView == null) return
        val coordinates = points.map {
            LatLng(it.lat.toDouble(), it.lon.toDouble())
        }
        fragmentBinding.mapView.map.addOverlay(
            PolylineOptions()
                .width(width)
                .color(color)
                .points(coordinates)
        )
    }

    /**
     * Moves the camera to show the coordinates and draws nothing. With none it does nothing, with
     * one it centres at zoom 15, and with two or more it fits their bounds.
     */
    override fun addMarkers(index : Int, vararg coordinates : LatLng2) {
        if (fragmentBinding.mapView == null) {
            return
        }

        if (coordinates.isEmpty()) {
            return
        } else if (coordinates.size > 1) {

            // The bounds grow to include every point; for example, points (30,120) and (31,121)
            // give a box from latitude 30 to 31 and longitude 120 to 121.
            val builder = LatLngBounds.Builder()

            for (p in coordinates) {
                builder.include(
                    LatLng(p.lat, p.lon)
                )
            }

            fragmentBinding.mapView.map.setMapStatus(
                MapStatusUpdateFactory.newLatLngBounds(
                    builder.build()
                )
            )

            // Reading mapStatus right after setMapStatus stores this camera so that attach can
            // restore it.
            savedStatus = fragmentBinding.mapView.map.mapStatus

        } else {
            val builder = MapStatus.Builder().target(LatLng(coordinates[0].lat, coordinates[0].lon))
                .zoom(15f)
            val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
            fragmentBinding.mapView.map.setMapStatus(mapStatusUpdate)
            savedStatus = fragmentBinding.mapView.map.mapStatus
        }

    }

    /**
     * Drops the saved camera, removes all overlays and forgets every marker id, so the next
     * addMarker for any id creates a new marker.
     */
    override fun clear() {
        savedStatus = null;
        fragmentBinding.mapView.map?.clear()
        markers.clear()
    }

    override fun isReady() = ready

    /**
     * Reapplies the camera last set by addMarkers; it returns at once before any addMarkers call
     * or after clear.
     */
    override fun attach() {
        if (savedStatus == null)
            return

        fragmentBinding.mapView.map.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                savedStatus
            )
        )
    }

    override fun detach() {
        ready = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentBinding = BaiduMapFragmentBinding.inflate(
            inflater,
            container,
        )

        // The binding root is placed inside a TouchableWrapper whose actions go to a
        // TouchActionListener for this fragment; the wrapper, not the binding root, becomes the
        // fragment's view.
        val wrapper = TouchableWrapper(activity)
        wrapper.addView(fragmentBinding.rootView)
        wrapper.setActionListener(TouchActionListener(this))

        return wrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.mapView.showZoomControls(false)
    }

    /**
     * onDestroy, onPause and onResume pass through to the map view so that it follows the
     * fragment's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentBinding.mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        fragmentBinding.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentBinding.mapView?.onResume()
    }
}
