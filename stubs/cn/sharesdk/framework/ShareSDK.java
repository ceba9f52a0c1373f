// Stand-in for ShareSDK (cn.sharesdk.framework), the social share service: ShareSDK. No share
// platform is reached.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    /** The platform of that name (Wechat.NAME, WechatMoments.NAME); none of them can be reached. */
    public static Platform getPlatform(Context context, String name) {
        return new Platform(name);
    }
}
