// Stand-in for Google Mobile Ads' ad revenue value (com.google.android.gms.ads.AdValue).
// No stand-in ad fills, so no value is ever paid.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
