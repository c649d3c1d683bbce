// Stand-in for a Meta custom-event banner adapter (com.meta.ads.internal.BaseCEAdBanner).
// No adapter is ever made here (see BaseCEAdapter). Called members only.
package com.meta.ads.internal;

import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public abstract class BaseCEAdBanner extends BaseCEAdapter implements MediationBannerAd {

    /** The mediation callback onSuccess returned, which hears the banner's events; null until a load succeeds. */
    public abstract MediationBannerAdCallback getBannerCallback();

    public abstract void setBannerCallback(MediationBannerAdCallback bannerCallback);
}
