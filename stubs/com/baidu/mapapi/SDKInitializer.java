// Stand-in for the Baidu Map SDK (com.baidu.mapapi): SDKInitializer. No map service is reached.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /** The stand-in map needs no key check or engine start, so this does nothing. */
    public static void initialize(Context context) {
    }
}
