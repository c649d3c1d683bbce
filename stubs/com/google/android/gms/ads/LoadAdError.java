// Stand-in for Google Mobile Ads' load error (com.google.android.gms.ads.LoadAdError).
// The stand-in loads report NO_FILL (code 3, "No fill.") through it.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The request went through but no ad was available (AdRequest.ERROR_CODE_NO_FILL). */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every stand-in load ends with: no ad to fill the request. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
