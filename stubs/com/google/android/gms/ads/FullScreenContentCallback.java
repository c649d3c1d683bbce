// Stand-in for Google Mobile Ads' full-screen ad events (com.google.android.gms.ads.FullScreenContentCallback).
// No stand-in ad is ever shown, so none of these is called by the stand-in SDK.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
