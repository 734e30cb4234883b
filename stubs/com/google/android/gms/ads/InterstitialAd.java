// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context c;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    public InterstitialAd(Context c){
        this.c = c;
    }
    public void setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
    }
    public void setAdListener(AdListener listener){
        this.listener = listener;
    }
    public void loadAd(AdRequest request){
        loaded = request.serve(c, listener);
    }
    public boolean isLoaded(){
        return loaded;
    }
    /**
     * Closes at once, while the real ad calls onAdClosed when the user dismisses it.
     */
    public void show(){
        Log.i("InterstitialAd", "showing " + adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
