// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    // Offline a load fails with error code 2, the network error.
    boolean serve(Context c, AdListener listener){
        // Decided at once from connectivity alone, while the real SDK loads asynchronously.
        NetworkInfo network = c.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if(network != null && network.isConnected())return true;
        listener.onAdFailedToLoad(2);
        return false;
    }
    public static class Builder {
        public AdRequest build(){
            return new AdRequest();
        }
    }
}
