// Stand-in for the Baidu Map SDK (com.baidu.mapapi): map.OverlayOptions.
package com.baidu.mapapi.map;

/** What an overlay is to be; BaiduMap.addOverlay makes the overlay from it. */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
