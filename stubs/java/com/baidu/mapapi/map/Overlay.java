// Stand-in for the Baidu map SDK: an object kept on the map.
package com.baidu.mapapi.map;

public class Overlay {
}
