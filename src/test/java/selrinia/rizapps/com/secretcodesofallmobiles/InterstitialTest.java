/*
 * Tests brand picks made while an interstitial is marked loaded: from the drawer, from the
 * dashboard buttons and from the exit path. After each pick the screen must stay the same until
 * the main looper runs; after that the ad is spent and the brand shows. The dashboard test also
 * steps the clock to pin the delay after a Facebook close. The last test checks that an exit-path
 * ad brings no second exit dialog later.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picks made while an interstitial is loaded: the brand opens once the ad closes. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void drawerPickOpensEachBrandWhenTheAdCloses() {
        MainActivity activity = Brands.start();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(activity.mInterstitialAd.isLoadRequestedForTest());
        for (int i = 0; i < Brands.NAV_IDS.length; i++) {
            // Recording the screen first lets the next check prove that the pick changed nothing
            // before the ad's close ran.
            Class<?> before = Brands.shown(activity).getClass();
            activity.mInterstitialAd.markLoadedForTest();
            nav.getMenu().performIdentifierAction(Brands.NAV_IDS[i], 0);
            assertSame(before, Brands.shown(activity).getClass());
            Brands.idle();
            // The shown ad is no longer loaded, and the brand opened once its close ran.
            assertFalse(activity.mInterstitialAd.isLoaded());
            assertSame(Brands.FRAGMENTS[i], Brands.shown(activity).getClass());
            // Each pick replaces the top entry, so the depth stays 1 across every pick.
            assertEquals(1, Brands.backStack(activity));
        }
    }

    @Test
    public void dashboardPickOpensEachBrandWhenTheGoogleOrFacebookAdCloses() throws Exception {
        MainActivity activity = Brands.start();
        for (int i = 0; i < Brands.BUTTON_IDS.length; i++) {
            DashBoard dashBoard = (DashBoard) Brands.shown(activity);
            com.facebook.ads.InterstitialAd facebook = facebookAd(dashBoard);
            assertTrue(dashBoard.mInterstitialAd.isLoadRequestedForTest());
            assertTrue(facebook.isLoadRequestedForTest());
            dashBoard.mInterstitialAd.markLoadedForTest();
            facebook.markLoadedForTest();
            activity.findViewById(Brands.BUTTON_IDS[i]).performClick();
            Brands.idle();
            // The click sets selectedBrand. Values up to 7 are expected to use the Google ad and
            // larger ones the Facebook ad, leaving the other ad still loaded.
            if (dashBoard.selectedBrand <= 7) {
                assertFalse(dashBoard.mInterstitialAd.isLoaded());
                assertTrue(facebook.isAdLoaded());
            } else {
                assertTrue(dashBoard.mInterstitialAd.isLoaded());
                assertFalse(facebook.isAdLoaded());
                // The Facebook close opens the brand 500 ms after dismissal.
                assertSame(DashBoard.class, Brands.shown(activity).getClass());
                // idleFor advances the clock: after 499 ms the dashboard is still shown, and the
                // last 1 ms reaches exactly 500 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
                assertSame(DashBoard.class, Brands.shown(activity).getClass());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            }
            assertSame(Brands.FRAGMENTS[i], Brands.shown(activity).getClass());
            activity.onBackPressed();
            Brands.idle();
        }
    }

    @Test
    public void backOnTheLoneEntryShowsTheAdThenExitAndTheNextCloseOpensABrandAgain() {
        MainActivity activity = Brands.start();
        activity.mInterstitialAd.markLoadedForTest();
        activity.selectedBrand = 8;
        activity.onBackPressed();
        // No dialog right after back: the ad shows first, and the exit dialog appears only once
        // the looper runs its close.
        assertNull(ShadowDialog.getLatestDialog());
        Brands.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Brands.shown(activity) instanceof DashBoard);

        dialog.cancel();
        activity.mInterstitialAd.markLoadedForTest();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_sony, 0);
        Brands.idle();
        assertEquals("Sony", Brands.title(activity).toString());
        // The same dialog is still the latest, so this ad's close opened the brand and brought no
        // second exit dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * DashBoard keeps its Facebook interstitial in the private field interstitialAd; renaming that
     * field makes this lookup throw NoSuchFieldException.
     */
    private static com.facebook.ads.InterstitialAd facebookAd(DashBoard dashBoard) throws Exception {
        Field field = DashBoard.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (com.facebook.ads.InterstitialAd) field.get(dashBoard);
    }
}
