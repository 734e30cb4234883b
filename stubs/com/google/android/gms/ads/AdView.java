// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;
    public AdView(Context c){
        super(c);
    }
    public void setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
    }
    public void setAdSize(AdSize adSize){
        this.adSize = adSize;
    }
    public void setAdListener(AdListener listener){
        this.listener = listener;
    }
    public void loadAd(AdRequest request){
        // Never shows content or calls onAdLoaded, unlike the real view.
        request.serve(getContext(), listener);
    }
}
