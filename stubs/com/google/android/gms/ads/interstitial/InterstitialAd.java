// Stand-in for the ads SDK's InterstitialAd. With no ad server, a load reports no fill, on the main thread as
// the SDK does; only a test's own call to deliverAds(true) makes loads bring an ad. A shown ad draws nothing:
// it stands as the ad on screen until dismiss(), the user closing it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private static boolean deliver;
    private static InterstitialAd showing;
    private FullScreenContentCallback callback;

    /** For tests: whether later loads bring an ad. */
    public static void deliverAds(boolean deliverAds) {
        deliver = deliverAds;
    }

    /** For tests: the ad on screen, or null. */
    public static InterstitialAd showing() {
        return showing;
    }

    /**
     * Ignores context, ad unit id and request; fill is fixed at the call.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean fill = deliver;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /**
     * No shown callback, unlike the SDK; the ad stays up until dismiss().
     */
    public void show(Activity activity) {
        showing = this;
    }

    /** For tests: the user closes the ad. */
    public void dismiss() {
        showing = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
