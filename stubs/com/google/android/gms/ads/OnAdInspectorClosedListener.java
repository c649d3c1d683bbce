// Stand-in for Google Mobile Ads' ad inspector listener (com.google.android.gms.ads.OnAdInspectorClosedListener).
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
