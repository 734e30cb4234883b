// Stand-in for the StartApp SDK.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Ignores its arguments and initializes nothing.
     */
    public static void init(Context c, String appId, boolean returnAds){
    }
}
