/*
 * Holds the shared tables and helpers for the Robolectric tests. The five arrays are parallel, one
 * entry per brand in the same order, so index i ties together a brand's button text, toolbar
 * title, fragment class, drawer item id and dashboard button id. start launches MainActivity and
 * idle drains the main looper. The other helpers read the fragment on show, the toolbar title and
 * the back stack depth. Tests call idle after each click or back press so that posted work has run
 * before they look.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import org.robolectric.Robolectric;

import selrinia.rizapps.com.secretcodesofallmobiles.BlackBerry.BlackBerryFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.China.ChinaFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.GENERIC.GenericFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.HTC.HtcFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Huawei.HuaweiFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Iphone.IphoneFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.LG.LgFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Lenovo.LenovoFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Microsoft.MicrosogtWindowsFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Motorolla.MotorolaFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Oppo.OppoFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.QMobile.QMobileFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Sony.SonyFragment;

import static org.robolectric.Shadows.shadowOf;

/** The fourteen brands as the tests expect them, and small helpers over the running app. */
final class Brands {
    static final String[] NAMES = {"QMobile", "Samsung", "iPhone", "Motorola", "BlackBerry", "China",
            "Generic", "HTC", "LG", "Microsoft", "Oppo", "Huawei", "Sony", "Lenovo"};
    /**
     * TITLES differ from NAMES only where the toolbar title is spelled another way, as with Htc
     * and Lg.
     */
    static final String[] TITLES = {"QMobile", "Samsung", "iPhone", "Motorola", "BlackBerry", "China",
            "Generic", "Htc", "Lg", "Microsoft", "Oppo", "Huawei", "Sony", "Lenovo"};
    /**
     * A new brand must go in at the same index in all five arrays, or every index-based check
     * after it shifts.
     */
    static final Class<?>[] FRAGMENTS = {QMobileFragment.class, SamSungFragment.class,
            IphoneFragment.class, MotorolaFragment.class, BlackBerryFragment.class, ChinaFragment.class,
            GenericFragment.class, HtcFragment.class, LgFragment.class, MicrosogtWindowsFragment.class,
            OppoFragment.class, HuaweiFragment.class, SonyFragment.class, LenovoFragment.class};
    static final int[] NAV_IDS = {R.id.nav_qmobile, R.id.nav_samsung, R.id.nav_iphone,
            R.id.nav_motorola, R.id.nav_blackberry, R.id.nav_china, R.id.nav_generic, R.id.nav_htc,
            R.id.nav_lg, R.id.nav_microsoft, R.id.nav_oppo, R.id.nav_huwaei, R.id.nav_sony,
            R.id.nav_lenovo};
    /**
     * Ids are taken as they stand in the layouts; only their position ties each one to its brand.
     */
    static final int[] BUTTON_IDS = {R.id.bt_frag_dashboard_my_property_assessment_qmobile,
            R.id.bt_frag_dashboard_samsung, R.id.bt_frag_dashboard_my_iphone,
            R.id.bt_frag_dashboard_my_agency_motrola, R.id.bt_frag_dashboard_my_messages_blckbry,
            R.id.bt_frag_dashboard_my_property_assessment_china,
            R.id.bt_frag_dashboard_my_property_assessment_generic,
            R.id.bt_frag_dashboard_my_property_htc, R.id.bt_frag_dashboard_my_property_assessment_lg,
            R.id.bt_frag_dashboard_my_property_assessment_microsoft,
            R.id.bt_frag_dashboard_my_property_assessment_oppo,
            R.id.bt_frag_dashboard_my_property_assessment_huawei, R.id.sonny,
            R.id.bt_frag_dashboard_my_business_direc_lenovo};

    private Brands() {
    }

    static MainActivity start() {
        // setup() takes the activity through create, start and resume, and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        // Reads the fragment in the main_layout container, which is the screen on show; null if
        // there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    static CharSequence title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle();
    }

    static int backStack(MainActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount();
    }
}
