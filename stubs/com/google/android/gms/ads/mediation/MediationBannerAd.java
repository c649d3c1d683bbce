// Stand-in for Google Mobile Ads' mediated banner (com.google.android.gms.ads.mediation.MediationBannerAd).
// No mediation adapter runs here; no member is called.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAd {
}
