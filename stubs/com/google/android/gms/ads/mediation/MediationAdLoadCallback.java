// Stand-in for Google Mobile Ads' mediation load callback
// (com.google.android.gms.ads.mediation.MediationAdLoadCallback): an adapter reports its load through it.
// The ad SDK is not rebuilt and runs no mediation adapter, so nothing calls it. Called members only.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {

    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
