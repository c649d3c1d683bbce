// Stand-in for Google Mobile Ads' reward listener (com.google.android.gms.ads.OnUserEarnedRewardListener).
// No rewarded ad fills, so it is never called.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
