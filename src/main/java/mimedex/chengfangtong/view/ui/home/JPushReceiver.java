/*
 * Receives push-service broadcasts and acts on each by its intent action. Registration IDs, custom
 * messages, rich-push callbacks and connection changes are only logged. A received notification is
 * rebroadcast under HONGBAOYU_ACTION with its JSON extra string, and an opened notification
 * launches SplashActivity carrying the push extras. printBundle builds the dump of all extras that
 * onReceive logs first for every broadcast. Exceptions thrown while handling are caught and logged
 * rather than passed back to the system.
 */
package mimedex.chengfangtong.view.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import mimedex.chengfangtong.view.ui.SplashActivity;

public class JPushReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "JIGUANG-Example";


    /**
     * Broadcast action that carries the extra data of a received notification
     */
    public static final String HONGBAOYU_ACTION = "action_hongbaoyu";

    @Override
    public void onReceive(Context context, Intent intent) {


        try {


            Bundle bundle = intent.getExtras();
            // The extras dump is built before the action is checked, so every broadcast is logged
            // in full, whether it is handled or not.
            Log.d(LOG_TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(LOG_TAG, "[MyReceiver] 接收Registration Id : " + regId);




            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));


            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知");
                // The notification ID is stored as an int, so it is read with getInt; an absent
                // key yields 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(LOG_TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                Log.d("mmmmm",String.valueOf(bundle.getString("cn.jpush.android.EXTRA")));

                // Relays the raw EXTRA JSON string, which may be null, under the key "hongbaoyu".
                // The intent names no component and is addressed only by its action.
                Intent mIntent = new Intent();
                mIntent.putExtra("hongbaoyu",bundle.getString("cn.jpush.android.EXTRA"));
                mIntent.setAction(HONGBAOYU_ACTION);

                context.sendBroadcast(mIntent);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 用户点击打开了通知");

                // All push extras are copied onto the launch intent, and the EXTRA string is also
                // put under "key_hongbaoyu", so SplashActivity can read it by either key.
                Intent i = new Intent(context, SplashActivity.class);
                i.putExtras(bundle);
                i.putExtra("key_hongbaoyu",bundle.getString("cn.jpush.android.EXTRA"));

                // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required
                // to start one. CLEAR_TOP finishes the activities above an existing SplashActivity
                // in that task instead of stacking another copy.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(LOG_TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(LOG_TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(LOG_TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "[MyReceiver] onReceive error", e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Values are fetched with the getter that matches each known key's stored type. The
        // notification ID is an int and the connection flag a boolean, and getString would not
        // return their values.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string is logged and left out of the dump.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(LOG_TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Expands the EXTRA JSON into one line per top-level key. For example,
                    // {"a":1,"b":"x"} gives "[a - 1]" and "[b - x]", each under the EXTRA key.
                    // Malformed JSON appends nothing and only logs an error; the loop then moves
                    // on to the next key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is read as a string, so a value stored with another type shows
                // as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
