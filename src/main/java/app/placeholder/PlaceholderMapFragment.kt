package app.placeholder

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import app.map2.LatLng2
import app.map2.MapBridge

/**
 * Stands where the chosen map is switched off: a line saying so. It has no map, so what the
 * screens draw on it is not kept.
 */
open class PlaceholderMapFragment : Fragment(), MapBridge {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setText(R.string.map_disabled_label)
        }

    override fun addCircles(first: Int, second: Int, circles: ArrayList<LatLng2>) = Unit

    override fun addMarker(id: Int, drawable: Drawable?, text: String?, position: LatLng2, flag: Boolean, value: Int?, secondFlag: Boolean) = Unit

    override fun addMarkers(id: Int, vararg points: LatLng2) = Unit

    override fun addPolylines(first: Int, second: Int, points: List<LatLng2>) = Unit

    override fun attach() = Unit

    override fun clear() = Unit

    override fun detach() = Unit

    override fun isReady(): Boolean = false

    override fun moveCamera(first: Int, second: Int, third: Int, target: LatLng2) = Unit
}
