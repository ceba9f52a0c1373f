// Stand-in for the Baidu Location SDK (com.baidu.location): LocationClientOption.
package com.baidu.location;

/** How a LocationClient locates: how often (ms; 0 = once) and whether with the address. */
public class LocationClientOption {
    int scanSpan;
    boolean isNeedAddress;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
