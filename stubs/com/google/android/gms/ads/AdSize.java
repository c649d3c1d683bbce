// Stand-in for Google Mobile Ads' banner size (com.google.android.gms.ads.AdSize), called members only.
// The SDK that measures adaptive banners is not rebuilt: an adaptive size is the given width at the
// standard banner height (50 dp).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    /** The standard banner, 320x50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);
}
