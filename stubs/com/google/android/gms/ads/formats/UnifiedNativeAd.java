// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.formats;

/**
 * Carries no content, while the real ad exposes a headline, body and images.
 */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
