// Stand-in for Google Mobile Ads' media content of a native ad (com.google.android.gms.ads.MediaContent).
// No native ad ever loads, so none is ever made.
package com.google.android.gms.ads;

public interface MediaContent {
}
