// Stand-in for the Yandex MapKit SDK: a view that shows an empty map area (light, or dark in night
// mode) and holds the Map with the objects added to it.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;

public class MapView extends FrameLayout {
    private final Map map = new Map(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map.setNightModeEnabled(false);
    }

    public Map getMap() {
        return map;
    }

    /** Nothing to start: no tiles are loaded. */
    public void onStart() {
    }

    public void onStop() {
    }
}
