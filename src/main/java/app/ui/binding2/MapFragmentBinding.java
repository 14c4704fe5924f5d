/*
 * Inflates the map fragment layout and gathers its buttons, child map container and loading
 * spinner into one binding. inflate looks up each required view in turn and throws as soon as one
 * is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.UiIdRes;
import app.ui.UiLayoutRes;
import viewbinding.ViewBindings;

public final class MapFragmentBinding {
    public final ConstraintLayout root;
    public final ImageButton centerOnMe;
    public final FrameLayout childMapFragment;
    public final ImageButton fullscreen;
    public final ProgressBar loadingMap;
    public final ConstraintLayout rootView;
    public final ImageButton route;

    /**
     * inflate passes the same ConstraintLayout as both rootView and layoutRoot, so the fields root
     * and rootView refer to one view.
     */
    private MapFragmentBinding(ConstraintLayout rootView, ImageButton centerOnMe, FrameLayout childMapFragment, ImageButton fullscreen, ProgressBar loadingMap, ConstraintLayout layoutRoot, ImageButton route) {
        this.root = rootView;
        this.centerOnMe = centerOnMe;
        this.childMapFragment = childMapFragment;
        this.fullscreen = fullscreen;
        this.loadingMap = loadingMap;
        this.rootView = layoutRoot;
        this.route = route;
    }

    public static MapFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the XML root are not applied, and
        // the caller must attach the view.
        View view = inflater.inflate(UiLayoutRes.fragment_map, null, false);
        // id is reassigned before each lookup, so when any lookup fails it names the missing view
        // in the error message.
        int id = UiIdRes.centerOnMe;
        ImageButton centerOnMe = (ImageButton)ViewBindings.findChildViewById(id, view);
        if(centerOnMe != null) {
            id = UiIdRes.childMapFragment;
            FrameLayout childMapFragment = (FrameLayout)ViewBindings.findChildViewById(id, view);
            if(childMapFragment != null) {
                id = UiIdRes.fullscreen;
                ImageButton fullscreen = (ImageButton)ViewBindings.findChildViewById(id, view);
                if(fullscreen != null) {
                    id = UiIdRes.loadingMap;
                    ProgressBar loadingMap = (ProgressBar)ViewBindings.findChildViewById(id, view);
                    if(loadingMap != null) {
                        // The cast runs only after the first four lookups pass. A root that is not
                        // a ConstraintLayout would throw ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        id = UiIdRes.route;
                        ImageButton route = (ImageButton)ViewBindings.findChildViewById(id, view);
                        if(route != null) {
                            return new MapFragmentBinding(constraintLayout, centerOnMe, childMapFragment, fullscreen, loadingMap, constraintLayout, route);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
