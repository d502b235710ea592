/*
 * Stand-in for the ad SDK's banner view: no ad network is reached here. loadAd always reports a
 * failed load to the listener, posted, because the callers set the listener after loadAd.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored here; the SDK's AdView sends it out and reports onAdLoaded on
     * success.
     */
    public void loadAd(AdRequest adRequest) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No ad network in this build"));
                }
            }
        });
    }
}
