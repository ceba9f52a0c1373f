// Stand-in for the Baidu Location SDK (com.baidu.location): BDLocationListener.
package com.baidu.location;

/** Hears location fixes; they may come on a worker thread. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
