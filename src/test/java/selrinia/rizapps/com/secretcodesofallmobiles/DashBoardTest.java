/*
 * Clicks every dashboard button in Brands order and checks the matching fragment and title,
 * pressing back after each so the next click starts from the dashboard again.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @Test
    public void eachButtonOpensItsBrandsList() {
        MainActivity activity = Brands.start();
        assertTrue(((com.google.android.gms.ads.AdView) activity.findViewById(R.id.adView))
                .isLoadRequestedForTest());
        for (int i = 0; i < Brands.BUTTON_IDS.length; i++) {
            activity.findViewById(Brands.BUTTON_IDS[i]).performClick();
            Brands.idle();
            assertSame(Brands.FRAGMENTS[i], Brands.shown(activity).getClass());
            assertEquals(Brands.TITLES[i], Brands.title(activity).toString());
            // The last assertion in the loop makes sure the dashboard is back before the next
            // button is looked up.
            activity.onBackPressed();
            Brands.idle();
            assertTrue(Brands.shown(activity) instanceof DashBoard);
        }
    }
}
