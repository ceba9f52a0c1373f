// Stand-in for the older WeChat SDK (com.tencent.mm.sdk): modelbase.BaseResp.
package com.tencent.mm.sdk.modelbase;

/** WeChat's answer to a request: errCode 0 is success, -2 cancelled by the user. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
