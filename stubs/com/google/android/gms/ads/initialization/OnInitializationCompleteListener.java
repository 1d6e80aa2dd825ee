// Stand-in for Google Mobile Ads (not served by any registry here; no ad network here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
