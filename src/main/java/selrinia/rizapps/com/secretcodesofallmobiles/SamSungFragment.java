/*
 * Shows a fixed list of dial codes with their descriptions for one brand inside MainActivity's
 * content area, along with two ads. onCreateView builds the rows from getData, hands them with the
 * row layout to SamsungAdapter, and stretches the ListView to the full height of its rows. It then
 * adds and loads a rectangle ad from the Facebook Audience Network library and a banner from
 * Google Mobile Ads.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SamSungFragment extends Fragment {
    /**
     * Host activity, cast once in onCreateView and used as the context for the adapter and the
     * rectangle ad.
     */
    MainActivity mMainActivity;
    ListView samsungListView;
    SamsungAdapter samsungAdapter;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    /**
     * Created in code because the layout only holds a container for it.
     */
    private AdView adView_rectanguler;

    public static SamSungFragment newInstance() {
        return new SamSungFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout must contain listViewSamSung, rectanguler_container and adView, or
        // the lookups below return null and the calls on them throw.
        View view = inflater.inflate(R.layout.fragment_black_berry, container,
                false);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mMainActivity = ((MainActivity) getActivity());
        samsungListView = (ListView)view.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        samsungListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Samsung");
        // Must run after setAdapter, because the sizing reads the adapter from the ListView and
        // returns at once when none is set.
        justifyListViewHeightBasedOnChildren(samsungListView);
        // The placement id comes from a string resource, and the ad height is fixed at 250.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer.addView(adView_rectanguler);
        // Loading starts only after the view is attached to its container.
        adView_rectanguler.loadAd();
         com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // Unlike the rectangle, the banner is declared in the layout; it gets a fresh request each
        // time the view is created.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return view;
    }

    /**
     * Each add becomes one row, in this order, with the code first and its description second;
     * nothing sorts or filters the list before the adapter gets it.
     */
    private ArrayList<SamsungDataProvider> getData() {

        ArrayList<SamsungDataProvider> list = new ArrayList<SamsungDataProvider>();
        list.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        list.add(new SamsungDataProvider("*#0*#", "General Test Mode."));
        list.add(new SamsungDataProvider("*#0*#", "General Test Mode."));
        list.add(new SamsungDataProvider("*#12580*369#", "Software & WH info."));
        list.add(new SamsungDataProvider("*#232337#", "Bluetooth Address Info."));
        list.add(new SamsungDataProvider("*#232331#", "Bluetooth Test Mode."));
        list.add(new SamsungDataProvider("*#0842#", "Vibra Motor Test Mode."));
        list.add(new SamsungDataProvider("*#*#1472365#*#*", "GPS Test Setting."));
        list.add(new SamsungDataProvider("*#*#197328640#*#*", "Service mode main Menu."));
        list.add(new SamsungDataProvider("*#0782#", "Real Time Clock Test."));
        list.add(new SamsungDataProvider("*#0673#", "Audio Test Mode."));
        list.add(new SamsungDataProvider("*#872564#", "USB Logging Control."));
        list.add(new SamsungDataProvider("*#4238378#", "GCF Configuration."));
        list.add(new SamsungDataProvider("*#0283#", "Audio Loopback Control."));
        list.add(new SamsungDataProvider("*#1575#", "GPS Control Menu."));
        list.add(new SamsungDataProvider("*#3214789650#", "LBS Test Mode."));
        list.add(new SamsungDataProvider("*#745#", "RIL Dump Menu."));
        list.add(new SamsungDataProvider("*#03#", "NAND Flash S/N."));
        list.add(new SamsungDataProvider("*#0589#", "Light Sensor Test Mode."));
        list.add(new SamsungDataProvider("*#0588#", "Proximity Sensor Test Mode."));
        list.add(new SamsungDataProvider("*#273283*255*3282*#", "Data Create Menu."));
        list.add(new SamsungDataProvider("*#34971539#", "Camera Firmware Update."));
        list.add(new SamsungDataProvider("*#0526#", "WLAN Engineering Mode."));
        list.add(new SamsungDataProvider("*#746#", "Debug Dump Mode."));
        list.add(new SamsungDataProvider("*#44336#", "Software Version Info."));
        list.add(new SamsungDataProvider("*#273283*255*663282*#", "Data Create SD Card."));
        list.add(new SamsungDataProvider("*#3282*727336*#", "Data Usage Status."));
        list.add(new SamsungDataProvider("*#7594#", "Remap Shut Down To End Call Task."));
        list.add(new SamsungDataProvider("*#0289#", "Melody Test Mode."));
        list.add(new SamsungDataProvider("*2767*4387264636#", "To Display Product Code"));
        list.add(new SamsungDataProvider("*#272*imei#", "Change/Display CSS Code."));
        list.add(new SamsungDataProvider("*#2663#", "TPS/TSK Firmware Update."));
        list.add(new SamsungDataProvider("*#528#", "WLAN Engineering Mode"));
        list.add(new SamsungDataProvider("*#7412365#", "Camera Firware Menu."));
        list.add(new SamsungDataProvider("*#*#34971539#*#*", "Camera Firware Menu."));
        list.add(new SamsungDataProvider("*#80#", "Unknown."));
        list.add(new SamsungDataProvider("*#3214789#", "GCF Mode Status."));
        list.add(new SamsungDataProvider("*#272886#", "Auto Answer Selection."));
        list.add(new SamsungDataProvider("*#232339#", "WLAN Test Mode."));
        list.add(new SamsungDataProvider("*2767*3855#", "ROM Firmware Default Setting."));
        list.add(new SamsungDataProvider("*#272*HHMM#", "Change/Display CSS Code."));
        list.add(new SamsungDataProvider("*#07#", "Test History."));
        list.add(new SamsungDataProvider("*#8736364#", "OTA Update Menu."));
        list.add(new SamsungDataProvider("*#301279#", "HSDPA/HSUPA Control menu."));
        list.add(new SamsungDataProvider("*#7353#", "Quick Test Menu."));
        list.add(new SamsungDataProvider("*2767*4387264636#", "Sellout SMS/PCODE View."));
        list.add(new SamsungDataProvider("*#7465625#", "View Phone Lock Status."));
        list.add(new SamsungDataProvider("*#7465625*77*#", "Insert Operator Lock Keycode."));
        list.add(new SamsungDataProvider("*7465625*638*#", "Configure Network Lock MCC/MNC."));
        list.add(new SamsungDataProvider("*#7465625*638*#", "Insert Network Keycode."));
        list.add(new SamsungDataProvider("*#*#3636#*#*", "General Setting Mode."));
        list.add(new SamsungDataProvider("*#*#7780#*#*", "Factory Soft Reset."));
        list.add(new SamsungDataProvider("*#*#1472365#*#*", "GPS Test Settings."));
        list.add(new SamsungDataProvider("*#232338#", "WLAN MAC Address."));
        list.add(new SamsungDataProvider("*#0228#", "ADC Reading."));
        list.add(new SamsungDataProvider("*#2263#", "RF Band Selection."));
        list.add(new SamsungDataProvider("*#9090#", "Diagnostic Configuration."));
        list.add(new SamsungDataProvider("*#7284#", "USB I2C Mode Control."));
        list.add(new SamsungDataProvider("*#232339#", "WLAN Test Mode."));
        list.add(new SamsungDataProvider("*2767*3855#", "ROM Firmware Default Setting."));
        list.add(new SamsungDataProvider("*2767*4387264636#", "To Display Product Code"));
        list.add(new SamsungDataProvider("*#272*imei#", "Change/Display CSS Code."));
        list.add(new SamsungDataProvider("*#272*HHMM#", "Change/Display CSS Code."));
        list.add(new SamsungDataProvider("*#7465625*782*#", "Configure Network Lock NSp"));
        list.add(new SamsungDataProvider("*#7465625*27*#", "Inset NetworkLock keycode NSp/CP."));
        list.add(new SamsungDataProvider("*#7465625*27*#", "Insert Content Provider Keycode."));
        list.add(new SamsungDataProvider("*#7465625*782*#", "Insert Partial Network Lock Keycode."));
        list.add(new SamsungDataProvider("*#7465625*77*#", "Insert Network Lock Keycode SP."));
        return list;
    }

    /**
     * Makes the ListView as tall as all its rows plus the dividers between them, so the list
     * itself does not need to scroll. It is static, so any ListView that already has an adapter
     * can be passed.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Every row view is built fresh, with no recycled view, and measured with both specs 0,
        // meaning UNSPECIFIED. Width is therefore not limited, and each height is that of the
        // row's unwrapped content.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus 1: three rows of 48 px with a 2 px
        // divider give 144 + 2 × 2 = 148 px. With no rows, the result is minus one divider height.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }
}
