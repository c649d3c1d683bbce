// Stand-in for Google Mobile Ads' reward of a rewarded ad (com.google.android.gms.ads.rewarded.RewardItem).
// No rewarded ad fills, so no reward is ever given; no member is called.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
