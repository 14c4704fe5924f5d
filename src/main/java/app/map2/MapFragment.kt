/*
 * Hosts one of several map implementations as a child fragment and forwards map commands to it
 * through the MapBridge interface. onCreate reads the map type from the activity's
 * ApplicationViewModel and the enable flags from the arguments, and onCreateView inflates the
 * binding. Once the fragment is started, a coroutine picks the implementation, commits it into the
 * child container and stores it as the bridge. Until then the bridge is null, so every forwarding
 * method does nothing. The fullscreen and route buttons report back through the
 * onFullscreenChanged and onRouteRequested callbacks.
 */
package app.map2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.huawei.HuaweiMapFragment
import app.map.MapFragment as YandexMapFragment
import app.map3.MapFragment as BaiduMapFragment
import app.placeholder.PlaceholderMapFragment
import app.ui.UiDrawableRes
import app.ui.UiIdRes
import app.ui.binding2.MapFragmentBinding
import app.viewmodel.getViewModel
import map.MapFragment as GoogleMapFragment
import ru.melritra.common.base.MapType
import ru.melritra.common.viewModel.common.ApplicationViewModel

open class MapFragment : Fragment() {
    private lateinit var mapType: MapType
    private var mapFragment: MapBridge? = null

    /** The event screens reach the chosen map as [map], and its view (for padding) as [map2]. */
    val map: MapBridge?
        get() = mapFragment
    val map2: View?
        get() = view
    var onFullscreenChanged: ((Boolean) -> Unit)? = null
    var onRouteRequested: ((Boolean) -> Unit)? = null
    /**
     * When true, onViewCreated shows the fullscreen and route buttons. setFullscreen sets it to
     * the opposite of its argument, and the placeholder branches reset it to false.
     */
    var fullscreenHidden = false
    private var isFullscreen = false
    private var isGoogleMapEnabled = true
    private var isYandexMapEnabled = true

    init {
        // Picks the map implementation for the configured map type and puts it into the child container
        lifecycleScope.launchWhenStarted {
            val fragment: Fragment = when (mapType) {
                MapType.Google -> {
                    if (isGoogleMapEnabled) {
                        fragmentBinding.childMapFragment?.apply {
                            // The container stays invisible until the Google map reports it has
                            // loaded, then fades to full opacity over 200 ms.
                            alpha = 0f
                        }
                        GoogleMapFragment().apply {
                            mapLoadedAction = {
                                fragmentBinding.childMapFragment?.animate()
                                    ?.alpha(1f)
                                    ?.setDuration(200)
                            }
                        }
                    } else {
                        // With this map disabled, a placeholder is shown and the center and
                        // fullscreen buttons are hidden.
                        fullscreenHidden = false
                        fragmentBinding.centerOnMe.visibility = View.GONE
                        fragmentBinding.fullscreen.visibility = View.GONE
                        PlaceholderMapFragment()
                    }
                }
                MapType.Huawei -> HuaweiMapFragment()
                MapType.Baidu -> BaiduMapFragment()
                MapType.Yandex -> {
                    if (isYandexMapEnabled) {
                        YandexMapFragment()
                    } else {
                        fullscreenHidden = false
                        fragmentBinding.centerOnMe.visibility = View.GONE
                        fragmentBinding.fullscreen.visibility = View.GONE
                        PlaceholderMapFragment()
                    }
                }
                else -> PlaceholderMapFragment()
            }

            childFragmentManager.beginTransaction()
                .replace(UiIdRes.childMapFragment, fragment)
                .commit()
            // Running the transaction now attaches the child before it is stored as the bridge.
            // The cast requires every chosen fragment, placeholder included, to implement
            // MapBridge, or it throws ClassCastException.
            childFragmentManager.executePendingTransactions()
            mapFragment =
                fragment as MapBridge?
        }
    }

    fun clear() {
        mapFragment?.clear()
    }

    fun setCoordinates(id: Int, vararg coordinates: LatLng2) {
        mapFragment?.addMarkers(id, *coordinates)
        // Calls attach only when the bridge reports it is not ready. A null bridge yields null
        // rather than false, so nothing happens.
        if (mapFragment?.isReady() == false)
            mapFragment?.attach()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapType =
            requireActivity().getViewModel(ApplicationViewModel::class.java).mapType
        // isGoogleMapEnabled changes only when arguments exist. getBoolean returns false for a
        // missing key, so arguments without this key turn Google off.
        arguments?.getBoolean("isGoogleMapEnabled")?.let {
            isGoogleMapEnabled = it
        }
        // Yandex stays enabled when there are no arguments. If arguments exist but lack this key,
        // getBoolean gives false and Yandex is disabled.
        isYandexMapEnabled = arguments?.getBoolean("isYandexMapEnabled") != false
    }

    private lateinit var fragmentBinding: MapFragmentBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = MapFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.centerOnMe.setOnClickListener {
            // Each tap detaches and then re-attaches the bridge, in that order.
            mapFragment?.detach()
            mapFragment?.attach()
        }
        fragmentBinding.fullscreen.visibility = if (fullscreenHidden) View.VISIBLE else View.GONE
        fragmentBinding.fullscreen.setOnClickListener {
            // Each tap flips the state, reports it to the listener and swaps the icon to match.
            // For example, the first tap passes true and shows the exit icon.
            isFullscreen = !isFullscreen
            onFullscreenChanged?.invoke(isFullscreen)
            fragmentBinding.fullscreen.setImageResource(
                if (isFullscreen) UiDrawableRes.ic_fullscreen_exit else UiDrawableRes.ic_fullscreen
            )
        }

        fragmentBinding.route.visibility = if (fullscreenHidden) View.VISIBLE else View.GONE
        fragmentBinding.route.setOnClickListener {
            // The route callback receives the current fullscreen state, so its value depends on
            // earlier fullscreen taps.
            onRouteRequested?.invoke(isFullscreen)
        }
    }

    fun addMarker(
        id: Int,
        drawable: Drawable?,
        coordinate: LatLng2,
        movable: Boolean,
        order: Int?,
        setSelected: Boolean
    ) {
        // Passes null for the bridge's third parameter; the other arguments go through unchanged.
        mapFragment?.addMarker(
            id,
            drawable,
            null,
            coordinate,
            movable,
            order,
            setSelected
        )
    }

    fun moveCamera(id: Int, zoom: Int, animationTimeMs: Int, location: LatLng2) {
        mapFragment?.moveCamera(
            id,
            zoom,
            animationTimeMs, location
        )
    }

    fun drawPolyline(id: Int, @ColorInt color: Int, points: List<LatLng2>) {
        mapFragment?.addPolylines(
            id,
            color,
            points
        )
    }

    fun setFullscreen(fullscreen: Boolean) {
        // Passing true hides the fullscreen button and sets fullscreenHidden to false, so a later
        // onViewCreated also hides the route button.
        fullscreenHidden = !fullscreen
        fragmentBinding.fullscreen.visibility = if (fullscreen) View.GONE else View.VISIBLE
    }

    fun centerOnMe() {
        mapFragment?.detach()
    }
}
