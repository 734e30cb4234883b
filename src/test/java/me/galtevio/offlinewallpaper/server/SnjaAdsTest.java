/*
 * Robolectric tests that drive SnjaAds against the ad SDK stubs and check only what those stubs
 * expose: log lines tagged InterstitialAd, the isLoaded flag, children of a FrameLayout, and the
 * adstimer shared preferences. Each test builds a fresh SnjaAds on the Robolectric application.
 * Online, every stub request succeeds synchronously, so each test can assert right after the call.
 * The last test clears the active network, so every stub load reports failure instead.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every list the native-ad callback receives, so a test can check both how many
     * callbacks arrived and how many ads each one carried.
     */
    private final List<ArrayList<UnifiedNativeAd>> calls = new ArrayList<>();

    /**
     * Counts the interstitials shown, because the InterstitialAd stub writes one log line under
     * this tag each time show() runs.
     */
    private int shown(){
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void setUpLoadsInterstitialAndStoresTimer(){
        assertTrue(new SnjaAds(app).interstitialAd.isLoaded());
        assertTrue(app.getSharedPreferences("adstimer", 0).contains("ads"));
    }

    @Test
    public void repeatedBannersLeaveOneAdView(){
        SnjaAds ads = new SnjaAds(app);
        FrameLayout container = new FrameLayout(app);
        ads.banner(container);
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void showShowsInterstitialRequestsNewOneAndStoresTimer(){
        SnjaAds ads = new SnjaAds(app);
        long before = System.currentTimeMillis();
        ads.show();
        assertEquals(1, shown());
        assertTrue(ads.interstitialAd.isLoaded());
        assertTrue(app.getSharedPreferences("adstimer", 0).getLong("ads", 0) >= before);
    }

    @Test
    public void showInsideIntervalShowsNothing(){
        SnjaAds ads = new SnjaAds(app);
        ads.show();
        // The second call comes right after the first one stored its timestamp, so the test
        // expects the interval check to block it.
        ads.show();
        assertEquals(1, shown());
    }

    @Test
    public void nativeListenerGetsAllAdsOnce(){
        new SnjaAds(app).admob_native(3, calls::add);
        assertEquals(1, calls.size());
        assertEquals(3, calls.get(0).size());
    }

    @Test
    public void offlineLoadsFail(){
        // With no active network the AdRequest stub fails every load with error 2, so the native
        // listener is still expected to fire once, with an empty list.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SnjaAds ads = new SnjaAds(app);
        FrameLayout container = new FrameLayout(app);
        ads.banner(container);
        assertEquals(0, container.getChildCount());
        ads.show();
        assertEquals(0, shown());
        ads.admob_native(3, calls::add);
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).isEmpty());
    }
}
