// Stand-in for the Baidu map SDK: the description of an overlay, turned into one when added to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay build();
}
