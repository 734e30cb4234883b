// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private Context c;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener listener;
    /**
     * Delivers count ads at once, unlike the real SDK, which loads them asynchronously.
     */
    public void loadAds(AdRequest request, int count){
        if(!request.serve(c, listener))return;
        for(int i = 0; i < count; i++)
            nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }
    public static class Builder {
        private final AdLoader loader = new AdLoader();
        public Builder(Context c, String adUnitId){
            loader.c = c;
        }
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener){
            loader.nativeListener = listener;
            return this;
        }
        /**
         * The options are ignored here.
         */
        public Builder withNativeAdOptions(NativeAdOptions options){
            return this;
        }
        public Builder withAdListener(AdListener listener){
            loader.listener = listener;
            return this;
        }
        public AdLoader build(){
            return loader;
        }
    }
}
