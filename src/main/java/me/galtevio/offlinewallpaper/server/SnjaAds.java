/*
 * Wraps Google Mobile Ads and the StartApp SDK behind one helper. Construction initializes the
 * SDKs and preloads an interstitial, banner fills a container, show throttles full-screen ads, and
 * admob_native hands batches of native ads to a callback. Each format is skipped when its unit or
 * app ID string is blank. restart and show share last_showing, which is also stored in the
 * "adstimer" preferences under "ads".
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    private int INTERVAL;
    private final static String InterstitialUnit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final static String bannerUnitId = "YOUR_BANNER_AD_UNIT_ID";
    private final static String NativeUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    private final static String StartAppId = "";
    private long last_showing;
    Context c;
    SharedPreferences sp;
    public SnjaAds(Context c){
        this.c = c;
        sp = this.c.getSharedPreferences("adstimer",Context.MODE_PRIVATE);
        restart();
    }
    /**
     * Runs from the constructor. The timer is set to a fixed past date so the first show() call
     * passes the interval check. INTERVAL is the minimum gap in seconds between full-screen ads.
     */
    private void restart() {
        last_showing = sp.getLong("ads",new Date().getTime());
        INTERVAL = 10;
        last_showing = new Date("01/01/2018").getTime();
        sp.edit().putLong("ads",last_showing).apply();

        MobileAds.initialize(c);
        if(!InterstitialUnit.trim().isEmpty()) {
            interstitialAd = new InterstitialAd(c);
            interstitialAd.setAdUnitId(InterstitialUnit);
            // Reloading on close means an ad is usually ready for the next show() call.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if(!StartAppId.trim().isEmpty()) {
            StartAppSDK.init(c, StartAppId, false);
            StartAppAd.disableSplash();
        }

    }
    public void banner(final ViewGroup v){
        banner(v,AdSize.SMART_BANNER);
    }
    public void banner(final ViewGroup v,AdSize size){
        if(bannerUnitId.trim().isEmpty())return;
        // Clearing first keeps repeated calls from stacking banners in the same container.
        v.removeAllViews();
        AdView adView = new AdView(c);
        adView.setAdUnitId(bannerUnitId);
        adView.setAdSize(size);
        v.addView(adView);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode){
                // A failed load empties the container rather than leaving a blank AdView.
                v.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
    InterstitialAd interstitialAd;
    public void show(){
        Date now = new Date();
        // Elapsed time is truncated to whole seconds. With INTERVAL 10, a gap of 10.9 s gives diff
        // 10 and shows nothing, while 11 s passes.
        long diff = (now.getTime() - last_showing)/1000;
        if(diff > INTERVAL){
            // The timer restarts and is saved once the interval has passed, even if no ad turns
            // out to be ready.
            last_showing = now.getTime();
            sp.edit().putLong("ads",last_showing).apply();
            boolean goAds = true;
            if(!InterstitialUnit.trim().isEmpty()){
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    goAds = false;
                }
                // A new load is requested whether or not an ad was shown, so an interstitial that
                // was not loaded gets another attempt.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
            // StartApp is only used as a fallback when no interstitial was shown
            if(!StartAppId.trim().isEmpty()){
                if(goAds)
                    StartAppAd.showAd(c);
            }
        }
    }

    public interface NativeAdListener {
        public void onNativeAds(ArrayList<UnifiedNativeAd> unifiedNativeAds);
    }


    /**
     * Requests size ads in one load and collects them in a single list. The listener gets that
     * list once size ads have arrived, or on a load failure with whatever had arrived by then,
     * which may be none.
     */
    public void admob_native(final int size, final NativeAdListener listener){
        if(NativeUnitId.trim().isEmpty())return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        new AdLoader.Builder(c,NativeUnitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                natives.add(unifiedNativeAd);
                if(natives.size() == size){
                    listener.onNativeAds(natives);
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                listener.onNativeAds(natives);
            }
        }).build().loadAds(new AdRequest.Builder().build(),size);
    }

}
