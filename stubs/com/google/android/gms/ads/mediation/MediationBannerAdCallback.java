// Stand-in for Google Mobile Ads' mediated banner events
// (com.google.android.gms.ads.mediation.MediationBannerAdCallback): an adapter hands a banner's events
// on to the SDK through it. No mediation adapter runs here, so none is called. Called members only.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void reportAdImpression();

    void reportAdClicked();
}
