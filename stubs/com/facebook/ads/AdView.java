// Stand-in for the Facebook Audience Network SDK, which is not served here: a banner that shows
// nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }
}
