// Stand-in for Google Mobile Ads (not served by any registry here; no ad network here): the
// banner is a plain View that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty: requests and shows nothing, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
