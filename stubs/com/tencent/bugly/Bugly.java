// Stand-in for Tencent Bugly (com.tencent.bugly), the crash-report and upgrade service. Nothing is
// reported or checked: no such service is reached.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
