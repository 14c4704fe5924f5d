/*
 * Puts a Google Maps SupportMapFragment behind the MapBridge interface so callers can place keyed
 * markers, polylines, circles and polygons, and frame a set of coordinates. Every drawing call is
 * queued through getMapAsync, so it runs once the GoogleMap is available. Camera framing takes two
 * steps: addMarkers computes an update into pendingCamera, then attach applies it. onCreateView
 * configures the map, requests location permissions and returns the map view inside a
 * TouchableWrapper. onMapLoaded runs the optional mapLoadedAction.
 */
package map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.graphics.drawable.toBitmap
import app.map2.LatLng2
import app.map2.MapBridge
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.MapStyleOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.navigation.ThemeUtils
import res.R
import ru.melritra.ui.maps.views.TouchableWrapper

class MapFragment: SupportMapFragment(), MapBridge, OnMapLoadedCallback {

      /**
       * Maps caller keys to live Google markers, so addMarker moves an existing marker instead of
       * adding a duplicate. It is emptied together with the map by clear.
       */
      val markers = hashMapOf<Int, Marker>()

      /**
       * Written only by detach, which sets it to false; isReady reports it.
       */
      private var ready = false
      /**
       * addMarkers only stores this update; it is applied later by attach.
       */
      var pendingCamera : CameraUpdate? = null
      /**
       * Read at the moment onMapLoaded fires, so a value assigned afterwards does not run for that
       * event.
       */
      var mapLoadedAction : (() -> Unit)? = null

      override fun attach() {
            // Does nothing until addMarkers has stored a camera update.
            if (pendingCamera == null) return

            // pendingCamera is not cleared here, so every attach replays the same update until
            // addMarkers stores a new one. Because animate is true, the camera moves over 700 ms.
            getMapAsync { map ->
                  if (animate) {
                        map.animateCamera(pendingCamera!!, 700, null)
                  } else {
                        map.moveCamera(pendingCamera!!)
                  }
            }
      }

      override fun detach() {
            ready = false
      }

      override fun isReady(): Boolean {
            return this.ready
      }

      override fun clear() {
            getMapAsync { map ->
                  map.clear()
                  // Emptying the key map along with the map means later addMarker calls that reuse
                  // old keys create fresh markers.
                  markers.clear()
            }
      }

      override fun addMarkers(
            padding: Int,
            vararg coordinates: LatLng2
      ) {
            // With no coordinates, the previously stored pendingCamera is kept.
            if (coordinates.isEmpty()) return
            // Any exception while building the update is swallowed, which also leaves
            // pendingCamera as it was.
            try {
                  // One point gives a view centered on it at zoom 15. Two or more give the
                  // smallest bounds holding all points, inset by padding pixels on each side; with
                  // padding 50, markers stay at least 50 px from the edges.
                  this.pendingCamera = when (coordinates.size) {
                        1 -> CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(LatLng(coordinates[0].lat, coordinates[0].lon)).zoom(15f).build())
                        else -> CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().apply {
                              coordinates.forEach {
                                    include(LatLng(it.lat, it.lon))
                              }
                        }.build(), padding)
                  }
            } catch (e: Exception) {}
      }

      override fun addPolylines(
            color: Int,
            width: Int,
            points: List<LatLng2>
      ) {
            // The width is in screen pixels, and the points are joined in list order.
            getMapAsync { map ->
                  map.addPolyline(PolylineOptions().apply {
                        width(width.toFloat())
                        color(color)
                        points.forEach { add(LatLng(it.lat, it.lon)) }
                  })
            }
      }

      override fun moveCamera(
            strokeColor: Int,
            fillColor: Int,
            radius: Int,
            center: LatLng2
      ) {
            // Draws a filled circle around center with a radius in metres and a 5 px stroke; the
            // camera position is not changed.
            getMapAsync { map ->
                  map.addCircle(CircleOptions().apply {
                        center(LatLng(center.lat, center.lon))
                        radius(radius.toDouble())
                        fillColor(fillColor)
                        strokeColor(strokeColor)
                        strokeWidth(5f)
                  })
            }
      }

      override fun addMarker(
            key: Int, icon: Drawable?,
            title: String?,
            coordinate: LatLng2,
            anchor : Boolean,
            rotation: Int?,
            flat: Boolean
      ) {
            // For an existing key only the position, and the rotation when given, are updated.
            // Icon, title, anchor and flat take effect only when the marker is first created.
            getMapAsync { map ->
                  if (markers.containsKey(key)) {
                        markers[key]!!.apply {
                              position = LatLng(coordinate.lat, coordinate.lon)
                        }
                        rotation?.let {
                              markers[key]!!.rotation = rotation.toFloat()
                        }
                  } else {
                        val marker = MarkerOptions()
                              .position(LatLng(coordinate.lat, coordinate.lon))
                              .flat(flat)
                        rotation?.let {
                              marker.rotation(rotation.toFloat())
                        }
                        // An icon takes priority: marker.icon returns the options object, so the
                        // elvis branch, and with it the title, runs only when icon is null. A
                        // BitmapDrawable is converted at its own size, while any other drawable is
                        // rasterized at 100 by 100 pixels.
                        icon?.let {
                              marker.icon(BitmapDescriptorFactory.fromBitmap(if (it is BitmapDrawable) it.toBitmap() else it.toBitmap(100, 100)))
                        } ?: title?.let {
                              marker.title(title)
                        }
                        // Centers the marker image on the coordinate instead of using the default
                        // bottom-center anchor.
                        if (anchor) marker.anchor(0.5f, 0.5f)
                        val googleMarker = map.addMarker(marker)
                        // The !! throws if the map returns no marker. The key is stored only after
                        // a successful add.
                        markers.put(key, googleMarker!!)
                  }
            }
      }

      override fun addCircles(
            color: Int,
            color1: Int,
            points: ArrayList<LatLng2>
      ) {
            // Draws a closed polygon through the points in order, with a 5 px outline in color and
            // a fill in color1.
            getMapAsync { map ->
                  map.addPolygon(PolygonOptions().apply {

                        strokeWidth(5f)
                        strokeColor(color)
                        fillColor(color1)
                        points.forEach {
                              add(LatLng(it.lat, it.lon))
                        }
                  })
            }
      }


      /**
       * The lint warning is suppressed because isMyLocationEnabled needs a location permission; it
       * is set to true only inside the grant callback below.
       */
      @SuppressLint("MissingPermission")
      @CallSuper
      override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
      ): View {
            val view = super.onCreateView(inflater, container, savedInstanceState)
            getMapAsync { googleMap ->
                  googleMap.uiSettings.apply {
                        isMyLocationButtonEnabled = false
                  }
                  // The map starts with the location layer off.
                  googleMap.isMyLocationEnabled = false
                  googleMap.uiSettings.isTiltGesturesEnabled = true
                  googleMap.uiSettings.isCompassEnabled = false
                  googleMap.setOnMapLoadedCallback(this)
                   // A fragment with no activity falls back to the default light style.
                   val isMapDark = activity?.let {
                        ThemeUtils.isNightMode(it)
                  } ?: false
                  if (isMapDark) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_map_style))
                  }
                  Dexter.withContext(requireContext())
                        .withPermissions(
                              ACCESS_COARSE_LOCATION,
                              ACCESS_FINE_LOCATION)
                        .withListener(object : MultiplePermissionsListener {
                              // Continues the request at once without showing any rationale to the
                              // user.
                              override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                                    token.continuePermissionRequest()
                              }
                              override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    // A partial grant, such as coarse location only, leaves the
                                    // location layer off.
                                    if (report.areAllPermissionsGranted()) {
                                          googleMap.isMyLocationEnabled = true
                                    }
                              }

                        })
                        .check()
            }
            // The caller receives the wrapper, not the raw map view. The wrapper's action listener
            // is a MainActivityProvider built from this fragment.
            val wrapper = TouchableWrapper(activity)
            wrapper.addView(view)
            wrapper.setActionListener(MainActivityProvider(this))
            return wrapper
      }

      override fun onMapLoaded() {
            this.mapLoadedAction?.invoke()
      }

      companion object {
            /**
             * Because this is always true, attach animates the camera rather than jumping it.
             */
            val animate = true
      }
}
