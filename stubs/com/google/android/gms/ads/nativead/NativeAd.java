// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead.NativeAd), called
// members only. The ad SDK is not rebuilt: no native ad ever loads, so none is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract void destroy();
}
