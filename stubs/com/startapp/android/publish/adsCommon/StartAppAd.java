// Stand-in for the StartApp SDK.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableSplash(){
    }
    public static void showAd(Context c){
        // Only logs, where the real SDK displays an ad.
        Log.i("StartAppAd", "showing an ad");
    }
}
