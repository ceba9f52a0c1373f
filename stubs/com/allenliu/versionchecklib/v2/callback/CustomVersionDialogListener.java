// Stand-in for AlexLiuSheng's CheckVersionLib v2 (com.allenliu.versionchecklib): the custom dialog factory.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Makes the update dialog. Its view with id versionchecklib_version_dialog_commit starts the
 * download; one with id versionchecklib_version_dialog_cancel turns the update down.
 */
public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
