// Stand-in for Google Mobile Ads' full-screen ad screen (com.google.android.gms.ads.AdActivity).
// The ad SDK is not rebuilt: no ad ever fills, so this screen is never started. It exists so the
// app's checks "is the resumed screen the ad screen" compile and answer no for the app's own screens.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
