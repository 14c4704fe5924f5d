/*
 * Inflates the Yandex MapKit map fragment layout and pairs its LinearLayout root with the map
 * view. It throws when the map view cannot be found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.mapkit.mapview.MapView;

import app.ui.UiIdRes;
import app.ui.UiLayoutRes;
import viewbinding.ViewBindings;

public final class YandexMapFragmentBinding {
    public final MapView mapView;
    public final LinearLayout rootView;

    private YandexMapFragmentBinding(LinearLayout rootView, MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    public static YandexMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so root only provides layout parameters, and the caller must add
        // the returned view.
        View view = inflater.inflate(UiLayoutRes.fragment_yandexmap, root, false);
        int id = UiIdRes.mapView;
        MapView mapView = (MapView)ViewBindings.findChildViewById(id, view);
        if(mapView == null) {
            // The exception names the missing view by its resource name, looked up from id through
            // the inflated view's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new YandexMapFragmentBinding(((LinearLayout)view), mapView);
    }
}
