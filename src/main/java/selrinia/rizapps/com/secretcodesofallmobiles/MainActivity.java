/*
 * Shows one fragment at a time in a content area beside a navigation drawer, starting with the
 * dashboard. A drawer pick or a final back press goes through an interstitial ad when one is
 * loaded. In that case the handler records the chosen brand index or the back-press flag and shows
 * the ad. The ad listener's onAdClosed then does the fragment swap or opens the exit dialog. When
 * no ad is ready, the same swap or dialog runs at once, every fragment change goes through
 * addMainFragment, and onResume requests a new ad whenever none is loaded.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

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

/**
 * Registered as the drawer's item listener in onCreate, so drawer taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    boolean doubleBackToExitPressedOnce = false;
    /**
     * Shared by drawer picks and the back button: loaded in onResume, shown from
     * onNavigationItemSelected and onBackPressed, and its listener performs the deferred action
     * once the ad closes.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Set when the ad was shown from a back press, so onAdClosed opens the exit dialog instead of
     * swapping fragments; it is cleared there before Exit so a later ad close after a drawer pick
     * is not taken for an exit.
     */
    boolean isBackPressed;
    /**
     * Brand index 0 to 13 recorded by the drawer handler and read by onAdClosed; both if-chains
     * must use the same mapping, e.g. 1 opens SamSungFragment in each.
     */
    int selectedBrand;
    /**
     * Built once here and reused for every load in onResume.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The drawer toggle set up below supplies the toolbar's navigation icon, so no up arrow is
        // shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The dashboard becomes the first back-stack entry, so a count of 1 in onBackPressed means
        // one screen is left.
        addMainFragment(DashBoard.newInstance());
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A back-press ad takes priority: the flag is cleared and the exit dialog opens,
                // with no fragment change.
                if (isBackPressed) {
                    isBackPressed = false;
                    Exit();
                    return;
                }
                // Otherwise finish the drawer pick recorded before show(); each branch pops the
                // top entry and adds the matching fragment, mirroring the no-ad path in
                // onNavigationItemSelected, and any value outside 0 to 13 changes nothing.
                if (selectedBrand == 0) {
                    removeFragment();
                    addMainFragment(QMobileFragment.newInstance());
                } else if (selectedBrand == 1) {
                    removeFragment();
                    addMainFragment(SamSungFragment.newInstance());
                } else if (selectedBrand == 2) {
                    removeFragment();
                    addMainFragment(IphoneFragment.newInstance());
                } else if (selectedBrand == 3) {
                    removeFragment();
                    addMainFragment(MotorolaFragment.newInstance());
                } else if (selectedBrand == 4) {
                    removeFragment();
                    addMainFragment(BlackBerryFragment.newInstance());
                } else if (selectedBrand == 5) {
                    removeFragment();
                    addMainFragment(ChinaFragment.newInstance());
                } else if (selectedBrand == 6) {
                    removeFragment();
                    addMainFragment(GenericFragment.newInstance());
                } else if (selectedBrand == 7) {
                    removeFragment();
                    addMainFragment(HtcFragment.newInstance());
                } else if (selectedBrand == 8) {
                    removeFragment();
                    addMainFragment(LgFragment.newInstance());
                } else if (selectedBrand == 9) {
                    removeFragment();
                    addMainFragment(MicrosogtWindowsFragment.newInstance());
                } else if (selectedBrand == 10) {
                    removeFragment();
                    addMainFragment(OppoFragment.newInstance());
                } else if (selectedBrand == 11) {
                    removeFragment();
                    addMainFragment(HuaweiFragment.newInstance());
                } else if (selectedBrand == 12) {
                    removeFragment();
                    addMainFragment(SonyFragment.newInstance());
                } else if (selectedBrand == 13) {
                    removeFragment();
                    addMainFragment(LenovoFragment.newInstance());
                }
            }
        });
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides to animate the toolbar icon; syncState makes the icon
        // match the drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        // Counts the entries added through addMainFragment.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // With one entry left the stack is not popped to an empty container; back leads to the
        // exit dialog, through the ad when one is ready. Setting isBackPressed after show() is
        // early enough because onAdClosed runs only once the user dismisses the ad.
        if (count == 1) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                isBackPressed = true;
            } else {
                Exit();
            }
        } else if (count > 0) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved.
    }

    /**
     * Queues a pop of the top entry and returns false when the stack is empty.
     * popBackStackImmediate in addMainFragment runs pending operations first, so a removeFragment
     * then addMainFragment pair replaces the top screen: from [DashBoard], a drawer pick leaves
     * [brand fragment] with a count of 1.
     */
    public boolean removeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Help is stacked on the current screen without removeFragment, so back returns to that
        // screen.
        if (id == R.id.action_help) {
            addMainFragment(HelpFragment.newInstance());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every branch below follows one pattern; its selectedBrand value must equal the index
        // that onAdClosed maps to the same fragment.
        int id = item.getItemId();

        // selectedBrand is recorded before show() because the fragment swap is deferred to
        // onAdClosed. Without a loaded ad, the swap happens right away.
        if (id == R.id.nav_qmobile) {
            selectedBrand = 0;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(QMobileFragment.newInstance());
            }
        } else if (id == R.id.nav_samsung) {
            selectedBrand = 1;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(SamSungFragment.newInstance());
            }
        } else if (id == R.id.nav_iphone) {
            selectedBrand = 2;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(IphoneFragment.newInstance());
            }
        } else if (id == R.id.nav_motorola) {
            selectedBrand = 3;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(MotorolaFragment.newInstance());
            }
        } else if (id == R.id.nav_blackberry) {
            selectedBrand = 4;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(BlackBerryFragment.newInstance());
            }
        } else if (id == R.id.nav_china) {
            selectedBrand = 5;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(ChinaFragment.newInstance());
            }
        } else if (id == R.id.nav_generic) {
            selectedBrand = 6;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(GenericFragment.newInstance());
            }
        } else if (id == R.id.nav_htc) {
            selectedBrand = 7;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(HtcFragment.newInstance());
            }
        } else if (id == R.id.nav_lg) {
            selectedBrand = 8;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(LgFragment.newInstance());
            }
        } else if (id == R.id.nav_microsoft) {
            selectedBrand = 9;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(MicrosogtWindowsFragment.newInstance());
            }
        } else if (id == R.id.nav_oppo) {
            selectedBrand = 10;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(OppoFragment.newInstance());
            }
        } else if (id == R.id.nav_huwaei) {
            selectedBrand = 11;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(HuaweiFragment.newInstance());
            }
        } else if (id == R.id.nav_sony) {
            selectedBrand = 12;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(SonyFragment.newInstance());
            }
        } else if (id == R.id.nav_lenovo) {
            selectedBrand = 13;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                removeFragment();
                addMainFragment(LenovoFragment.newInstance());
            }
        } else if (id == R.id.nav_huwaei) {
            removeFragment();
            addMainFragment(HuaweiFragment.newInstance());
        }

        // The drawer closes for every item, ad or not; returning true marks the tapped item as
        // selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * popBackStackImmediate returns true only when it popped something, that is, when an entry
     * with this tag sits below the top. Then the entries above it are removed, that earlier screen
     * shows again, and the fragment passed in is dropped. Otherwise, including when the tagged
     * entry is already on top, the fragment replaces the container content as a new entry.
     */
    public void addMainFragment(Fragment fragment) {
        // Entries are found by fragment class, not by instance.
        String placeTag = fragment.getClass().getName();
        FragmentManager localFragmentManager = getSupportFragmentManager();
        if (!localFragmentManager.popBackStackImmediate(placeTag, 0)) {
            FragmentTransaction ft = localFragmentManager.beginTransaction();
            ft.replace(R.id.main_layout, fragment);
            ft.addToBackStack(placeTag);
            // Unlike commit, this does not throw when the activity's state has already been saved,
            // though such a transaction can then be lost if the activity is recreated.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Only builds and shows a three-button dialog; the activity closes only if Yes is chosen.
     */
    public void Exit() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setTitle("Exit?");
        alt_bld.setMessage("Do you really want to exit.");
        alt_bld.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int id) {
                // Yes runs the default back handling, then finishAffinity finishes this activity
                // and those below it in the task with the same affinity; that call needs API 16,
                // hence the annotation.
                MainActivity.super.onBackPressed();
                finishAffinity();
            }
        });
        alt_bld.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling leaves the current screen and back stack unchanged.
                dialog.cancel();
            }
        });
        alt_bld.setNeutralButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // The market scheme needs an installed store app; ActivityNotFoundException is
                    // thrown when no activity can handle it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=selrinia.rizapps.com.secretcodesofallmobiles")));
                } catch (ActivityNotFoundException e) {
                    // No app-store app: the same page opens in the browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=selrinia.rizapps.com.secretcodesofallmobiles")));
                }
            }
        });
        AlertDialog alert = alt_bld.create();
        alert.show();
        // getButton returns null until the dialog has been created, so the colours are applied
        // only after show().
        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(Color.BLACK);
        Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setTextColor(Color.BLACK);
        Button button = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
        button.setTextColor(Color.BLACK);
    }

    @Override
    protected void onResume() {
        // A shown interstitial no longer counts as loaded, so the next resume after one requests a
        // new ad.
        if (!mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(adRequest);
        }
        super.onResume();
    }
}
