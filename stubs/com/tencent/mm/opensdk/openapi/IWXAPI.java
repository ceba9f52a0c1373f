// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): openapi.IWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The app's handle on WeChat. */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Returns whether WeChat took the request. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that started the app's wxapi activity. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
