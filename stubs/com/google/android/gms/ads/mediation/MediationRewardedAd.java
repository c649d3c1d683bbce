// Stand-in for Google Mobile Ads' mediated rewarded ad (com.google.android.gms.ads.mediation.MediationRewardedAd).
// No mediation adapter runs here; no member is called.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAd {
}
