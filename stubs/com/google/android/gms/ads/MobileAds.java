// Stand-in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds).
// The ad SDK is not rebuilt: starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }

    /** The ad inspector is not available: the listener is told at once that it could not open (code 1, failed to load). */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(new AdInspectorError(1, "Ad inspector is not available.", "com.google.android.gms.ads"));
    }
}
