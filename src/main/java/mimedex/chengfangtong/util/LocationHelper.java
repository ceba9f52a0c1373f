package mimedex.chengfangtong.util;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Baidu location client with address (city) lookup. The listener gets a fix every scanSpan
 * seconds until stop(); callbacks may come off the UI thread.
 */
public class LocationHelper {

    private final LocationClient client;
    private BDLocationListener listener;

    public LocationHelper(Context context, int scanSpan) {
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setScanSpan(scanSpan * 1000);
        client.setLocOption(option);
    }

    /** Replaces the listener that receives the fixes. */
    public void setLocationListener(BDLocationListener locationListener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
        listener = locationListener;
        client.registerLocationListener(locationListener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
