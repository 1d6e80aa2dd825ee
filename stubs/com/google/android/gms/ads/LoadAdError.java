// Stand-in for Google Mobile Ads (not served by any registry here; no ad network here): every
// load is filled, so no load fails.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
