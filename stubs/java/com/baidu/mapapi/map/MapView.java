// Stand-in for the Baidu map SDK: a view that shows an empty map area and holds the BaiduMap with
// the overlays added to it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The empty area has no zoom controls to show or hide. */
    public void showZoomControls(boolean show) {
    }

    /** Nothing to release, pause or resume: no tiles are loaded. */
    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
