/*
 * Drives MainActivity through the start screen, drawer picks, back handling with its exit dialog,
 * the help menu item and addMainFragment's back stack rules. Each test begins with Brands.start
 * and idles the main looper after every action, since the expected screens show only once posted
 * work has run. Back stack depth is the main check on navigation: 1 at start for the dashboard, 2
 * with a brand on top of it.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import selrinia.rizapps.com.secretcodesofallmobiles.HTC.HtcFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.LG.LgFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarToggleAndDashboardWithOneButtonPerBrand() {
        MainActivity activity = Brands.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title reaches the toolbar only through the action bar that wraps it.
        assertEquals("Secret Codes of All Mobiles", toolbar.getTitle().toString());
        // A navigation icon on the toolbar is what shows that the drawer toggle was set up.
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(Brands.shown(activity) instanceof DashBoard);
        assertEquals(1, Brands.backStack(activity));
        // Checking each button's text against NAMES also checks that BUTTON_IDS is in the same
        // order.
        for (int i = 0; i < Brands.BUTTON_IDS.length; i++) {
            Button button = activity.findViewById(Brands.BUTTON_IDS[i]);
            assertEquals(Brands.NAMES[i], button.getText().toString());
        }
        // The first button is laid out on screen, below the toolbar.
        assertTrue(activity.findViewById(Brands.BUTTON_IDS[0]).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void drawerItemOpensItsBrandInPlaceOfTheCurrentScreenAndClosesTheDrawer() {
        MainActivity activity = Brands.start();
        // Starting from a brand list means every drawer pick must replace an entry that already
        // holds a brand.
        activity.findViewById(R.id.bt_frag_dashboard_samsung).performClick();
        Brands.idle();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < Brands.NAV_IDS.length; i++) {
            // Opening the drawer before each pick lets the loop prove that the pick closed it.
            drawer.openDrawer(GravityCompat.START);
            Brands.idle();
            assertEquals(Brands.NAMES[i], nav.getMenu().findItem(Brands.NAV_IDS[i]).getTitle().toString());
            nav.getMenu().performIdentifierAction(Brands.NAV_IDS[i], 0);
            Brands.idle();
            assertSame(Brands.FRAGMENTS[i], Brands.shown(activity).getClass());
            assertEquals(Brands.TITLES[i], Brands.title(activity).toString());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // The pick replaced the top entry, so the dashboard is still one back away.
            assertEquals(2, Brands.backStack(activity));
        }
    }

    @Test
    public void backFromAListReturnsToTheDashboardThenOffersExit() {
        MainActivity activity = Brands.start();
        activity.findViewById(R.id.bt_frag_dashboard_my_property_htc).performClick();
        Brands.idle();
        assertTrue(Brands.shown(activity) instanceof HtcFragment);

        // The first back pops the brand entry and shows no dialog.
        activity.onBackPressed();
        Brands.idle();
        assertTrue(Brands.shown(activity) instanceof DashBoard);
        assertNull(ShadowDialog.getLatestDialog());

        // The second back, on the dashboard's lone entry, keeps the entry and shows the dialog
        // instead; alertTitle is the id of the AppCompat dialog's title view.
        activity.onBackPressed();
        Brands.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit?", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(Brands.shown(activity) instanceof DashBoard);
    }

    @Test
    public void exitDialogNoKeepsTheAppYesClosesItRateUsOpensTheStorePage() {
        MainActivity activity = Brands.start();
        // Each button is tried on a fresh dialog from a new back press.
        AlertDialog dialog = exitDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Brands.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = exitDialog(activity);
        // Neutral starts an ACTION_VIEW intent for this app's market page and leaves the activity
        // running.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Brands.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=selrinia.rizapps.com.secretcodesofallmobiles",
                intent.getData().toString());
        assertFalse(activity.isFinishing());

        dialog = exitDialog(activity);
        // Positive is the only one of the three buttons that finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Brands.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuHelpOpensTheHelpScreen() {
        MainActivity activity = Brands.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The help item is on the toolbar's menu because the toolbar serves as the action bar.
        assertEquals("Help", toolbar.getMenu().findItem(R.id.action_help).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(R.id.action_help, 0);
        Brands.idle();
        assertTrue(Brands.shown(activity) instanceof HelpFragment);
        assertEquals("Help", Brands.title(activity).toString());
        // The help screen also requests its own banner ad.
        assertTrue(((com.google.android.gms.ads.AdView) Brands.shown(activity).getView()
                .findViewById(R.id.adView)).isLoadRequestedForTest());
    }

    @Test
    public void addMainFragmentReturnsToABrandAlreadyOnTheBackStack() {
        MainActivity activity = Brands.start();
        // HTC and then LG on top of the dashboard give three entries.
        activity.addMainFragment(HtcFragment.newInstance());
        Brands.idle();
        activity.addMainFragment(LgFragment.newInstance());
        Brands.idle();
        assertEquals(3, Brands.backStack(activity));

        // Adding HTC again returns to its existing entry instead of pushing a copy: 3 entries
        // become 2, and the title is Htc again.
        activity.addMainFragment(HtcFragment.newInstance());
        Brands.idle();
        assertEquals(2, Brands.backStack(activity));
        assertTrue(Brands.shown(activity) instanceof HtcFragment);
        assertEquals("Htc", Brands.title(activity).toString());

        // The lone entry is now a brand list: back there offers exit instead of popping it.
        activity.removeFragment();
        Brands.idle();
        // The count staying at 1 proves that back on a single entry leaves the stack as it is.
        activity.onBackPressed();
        Brands.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, Brands.backStack(activity));
    }

    /**
     * Back on the dashboard's lone entry opens the exit dialog; the helper returns the latest
     * dialog Robolectric recorded.
     */
    private static AlertDialog exitDialog(MainActivity activity) {
        activity.onBackPressed();
        Brands.idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
