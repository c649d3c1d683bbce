// Stand-in for the Meta custom-event mediation adapters' base (com.meta.ads.internal.BaseCEAdapter).
// The ad SDKs are not rebuilt: the stand-in Google Mobile Ads runs no mediation adapter, so no adapter
// is ever made. Called members only.
package com.meta.ads.internal;

public abstract class BaseCEAdapter {

    /** The adapter's name, written before its log lines and used as the domain of its errors. */
    public abstract String getTag();
}
