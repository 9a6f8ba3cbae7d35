// Stand-in for the Google Mobile Ads SDK, which is not served here: an ad request that asks for
// nothing, as there is no ad server.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
