// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner that layouts can
// declare and that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private boolean loadRequested;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad ever loads, so the banner takes no room.
        setMeasuredDimension(0, 0);
    }

    public void loadAd(AdRequest request) {
        // There is no ad server: the request is only noted, and nothing loads.
        loadRequested = true;
    }

    /** For tests only: whether the app asked this ad to load. */
    public boolean isLoadRequestedForTest() {
        return loadRequested;
    }
}
