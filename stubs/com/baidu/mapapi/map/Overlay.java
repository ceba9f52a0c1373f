// Stand-in for the Baidu Map SDK (com.baidu.mapapi): map.Overlay.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Something drawn on the map, with the extra data its maker attached. */
public abstract class Overlay {
    Bundle extraInfo;
    int zIndex;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
