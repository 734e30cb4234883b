// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Only SMART_BANNER is defined, unlike the real class.
     */
    public final static AdSize SMART_BANNER = new AdSize();
}
