// Stand-in for the Google Mobile Ads SDK, which is not served here. There is no ad server, so no
// interstitial ever loads; only a test may mark one loaded. show() on a loaded one shows nothing
// and ends at once as a closed ad: the listener hears onAdClosed on the main thread's next pass.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private boolean loadRequested;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // There is no ad server: the request is only noted, and nothing loads.
        loadRequested = true;
    }

    /** For tests only: whether the app asked this ad to load. */
    public boolean isLoadRequestedForTest() {
        return loadRequested;
    }

    public boolean isLoaded() {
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
                    listener.onAdClosed();
                }
            }
        });
    }
}
