// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds).
// The ad SDK is not rebuilt: starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
