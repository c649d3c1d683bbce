// Stand-in for Google Mobile Ads' ad event listener (com.google.android.gms.ads.AdListener).
// The stand-in AdView only ever calls onAdFailedToLoad (no ad fills); each event does nothing here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
