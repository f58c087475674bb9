// Stand-in for AMap location's AMapLocationClient: there is no positioning here; startLocation delivers one fix on the main thread, at the system properties amap.lat/amap.lng (default 34.26, 108.94, Xi'an) and address amap.address (default 陕西省西安市), with error code 0.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption;
    private AMapLocationListener mListener;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation("lbs");
            location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "34.26")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "108.94")));
            location.setTime(System.currentTimeMillis());
            location.address = System.getProperty("amap.address", "陕西省西安市");
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mHandler.post(mDeliver);
    }

    public void onDestroy() {
        mHandler.removeCallbacks(mDeliver);
        mListener = null;
    }
}
