// Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta): Beta settings, which the
// stand-in keeps but never acts on (no upgrade service is reached).
package com.tencent.bugly.beta;

public class Beta {
    /** Milliseconds after start before the upgrade check. */
    public static long initDelay = 3000;
    /** Whether an upgrade downloads by itself on Wi-Fi. */
    public static boolean autoDownloadOnWifi = false;
}
