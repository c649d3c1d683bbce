// Stand-in for Google Mobile Ads' paid-event listener (com.google.android.gms.ads.OnPaidEventListener).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
