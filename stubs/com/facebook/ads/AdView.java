// Stand-in for the Facebook Audience Network SDK, which is not served here: a banner that shows
// nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private boolean loadRequested;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // There is no ad server: the request is only noted, and nothing loads.
        loadRequested = true;
    }

    /** For tests only: whether the app asked this ad to load. */
    public boolean isLoadRequestedForTest() {
        return loadRequested;
    }
}
