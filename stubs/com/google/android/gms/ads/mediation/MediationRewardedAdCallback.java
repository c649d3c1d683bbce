// Stand-in for Google Mobile Ads' mediated rewarded-ad events
// (com.google.android.gms.ads.mediation.MediationRewardedAdCallback): an adapter hands a shown ad's events
// on to the SDK through it. No mediation adapter runs here, so none is called. Called members only.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationRewardedAdCallback {

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdError adError);

    void reportAdImpression();

    void reportAdClicked();

    void onVideoStart();
}
