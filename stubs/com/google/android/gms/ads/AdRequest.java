// Stand-in for Google Mobile Ads' ad request (com.google.android.gms.ads.AdRequest).
// The ad SDK is not rebuilt: a request carries nothing, since no ad ever fills.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
