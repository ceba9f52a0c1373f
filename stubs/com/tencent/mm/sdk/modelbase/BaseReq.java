// Stand-in for the older WeChat SDK (com.tencent.mm.sdk): modelbase.BaseReq.
package com.tencent.mm.sdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
