// Stand-in for the older WeChat SDK (com.tencent.mm.sdk): openapi.WXAPIFactory. No payment service
// is reached: no request is taken, so no payment happens and the order stays unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i("WXAPI", "stand-in WeChat took no request of type " + req.getType() + ": nothing paid");
                return false;
            }
        };
    }
}
