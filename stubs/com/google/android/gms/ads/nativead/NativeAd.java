// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead.NativeAd), called
// members only. The ad SDK is not rebuilt: no native ad ever loads, so none is ever made.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {

    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract MediaContent getMediaContent();

    public abstract Image getIcon();

    /** An image asset of the ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Hears a loaded native ad (AdLoader.Builder.forNativeAd). */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
