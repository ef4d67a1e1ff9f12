// Stand-in for the ads SDK's FullScreenContentCallback: told when a shown interstitial closes or fails to show.
package com.google.android.gms.ads;

/**
 * No shown or click callbacks.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
