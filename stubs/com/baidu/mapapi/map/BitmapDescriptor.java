// Stand-in for the Baidu Map SDK (com.baidu.mapapi): map.BitmapDescriptor.
package com.baidu.mapapi.map;

/** A marker icon: the drawable resource it is made from. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
