// Stand-in for a Meta custom-event rewarded adapter (com.meta.ads.internal.BaseCEAdxRewarded).
// No adapter is ever made here (see BaseCEAdapter). Called members only.
package com.meta.ads.internal;

import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class BaseCEAdxRewarded extends BaseCEAdapter implements MediationRewardedAd {

    /** The loaded Google rewarded ad the adapter shows. */
    public abstract void setAd(RewardedAd ad);

    public abstract MediationRewardedAdCallback getRewardedCallback();

    /** The mediation callback onSuccess returned, which hears the shown ad's events. */
    public abstract void setRewardedCallback(MediationRewardedAdCallback rewardedCallback);
}
