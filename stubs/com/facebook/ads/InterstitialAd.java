// Stand-in for the Facebook Audience Network SDK, which is not served here. There is no ad server,
// so no interstitial ever loads; only a test may mark one loaded. show() on a loaded one shows
// nothing and ends at once: on the main thread's next pass the listener hears it displayed, then
// dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean loadRequested;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // There is no ad server: the request is only noted, and nothing loads.
        loadRequested = true;
    }

    /** For tests only: whether the app asked this ad to load. */
    public boolean isLoadRequestedForTest() {
        return loadRequested;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** For tests only: marks this interstitial as loaded. */
    public void markLoadedForTest() {
        loaded = true;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
    }
}
