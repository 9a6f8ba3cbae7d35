// Stand-in for the Facebook Audience Network SDK, which is not served here: the ad sizes the app
// asks for.
package com.facebook.ads;

public class AdSize {
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();
}
