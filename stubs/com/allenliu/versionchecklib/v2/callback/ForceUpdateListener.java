// Stand-in for AlexLiuSheng's CheckVersionLib v2 (com.allenliu.versionchecklib): the forced-update callback.
package com.allenliu.versionchecklib.v2.callback;

/** Called when the user turns the update down; the update is then treated as forced. */
public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
