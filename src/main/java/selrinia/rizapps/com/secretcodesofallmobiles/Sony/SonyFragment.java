/*
 * Shows a fixed list of dial codes and descriptions for one phone brand, with a Facebook rectangle
 * ad and a Google ad in the same screen. onCreateView inflates a layout shared with other brand
 * screens. It fills the list from getData through a SamsungAdapter, sets the activity title, and
 * then calls justifyListViewHeightBasedOnChildren to size the list to all of its rows. That helper
 * only works once the adapter is attached, so the order of those calls matters. The two ads are
 * created or looked up and loaded after the list is in place.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Sony;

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

import selrinia.rizapps.com.secretcodesofallmobiles.MainActivity;
import selrinia.rizapps.com.secretcodesofallmobiles.R;
import selrinia.rizapps.com.secretcodesofallmobiles.SamsungAdapter;
import selrinia.rizapps.com.secretcodesofallmobiles.SamsungDataProvider;

public class SonyFragment extends Fragment {


    ListView sonyListView;
    SamsungAdapter samsungAdapter;
    MainActivity mMainActivity;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    private AdView adView_rectanguler;


    /**
     * Creates the fragment without arguments, since nothing about its content varies between
     * instances.
     */
    public static SonyFragment newInstance() {
        SonyFragment fragment = new SonyFragment();
        return fragment;
    }

    /**
     * The system needs this public no-argument constructor to restore the fragment after its
     * activity is re-created. Any setup belongs in onCreateView instead.
     */
    public SonyFragment() {
        // Required empty public constructor
    }


    /**
     * Runs each time the view is built. Each time, it makes a new adapter, a new Facebook ad view
     * and a new ad request. getActivity() is cast to MainActivity, which throws ClassCastException
     * under any other host activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        mMainActivity = (MainActivity) getActivity();
        sonyListView = (ListView) view.findViewById(R.id.listViewSamSung);

        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        sonyListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Sony");
        justifyListViewHeightBasedOnChildren(sonyListView);

        // The placement id comes from a string resource, and the size is a 250-high rectangle. The
        // view is added to the container before loadAd is called, so the ad loads into a view that
        // is already in the layout.
        this.adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        //Find the ad container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        //Add the rectangle ad view to the container
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();
        // This banner comes from the inflated layout rather than being created in code. It is
        // loaded with a plain request that is also stored in the adRequest field.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        return view;
    }

    /**
     * Returns thirty-three code and description pairs in insertion order, which is the order the
     * adapter receives. The list is not de-duplicated, so entries that share a description, such
     * as the three Wireless LAN Tests codes, each appear as their own row. Adding, removing or
     * reordering entries here changes only what the list shows and how tall it becomes.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> codes = new ArrayList<SamsungDataProvider>();

        codes.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        codes.add(new SamsungDataProvider("*#*#*7378423#*#*", "Service Test, Pressure Sensor."));
        codes.add(new SamsungDataProvider("*#*#46360#*#*", "Acess phone Information."));
        codes.add(new SamsungDataProvider("*#*#232339#*#*", "Wireless LAN Tests."));

        codes.add(new SamsungDataProvider("*#*#526#*#*", "Wireless LAN Tests."));
        codes.add(new SamsungDataProvider("*#*#528#*#*", "Wireless LAN Tests."));
        codes.add(new SamsungDataProvider("*2767*3855#", "Factory reset on Xperia Z.."));
        codes.add(new SamsungDataProvider("*#*#34971539#*#*", "Shows Complete Information about the Camera."));
        codes.add(new SamsungDataProvider("*#*#197328640#*#*", "Enable test mode for Service Activity."));

        codes.add(new SamsungDataProvider("*#*#273283*255*663282#*#*", "For Quick Backup to your Media Files."));
        codes.add(new SamsungDataProvider("*#*#232338#*#*", "Used to Display Wi-Fi Mac-address."));
        codes.add(new SamsungDataProvider("*#*#1472365#*#*", "Used for a quick GPS Test."));
        codes.add(new SamsungDataProvider("*#*#1575#*#*", "For another different type of GPS test."));
        codes.add(new SamsungDataProvider("*#*#0283#*#*", "Packet Loopback Test."));

        codes.add(new SamsungDataProvider("*#*#0#*#*", "LCD Display Test."));
        codes.add(new SamsungDataProvider("*#*#0588#*#*", "Proximity Sensor test."));
        codes.add(new SamsungDataProvider("*#*#3264#*#*", "RAM Version."));
        codes.add(new SamsungDataProvider("*#*#232331#*#*", "Bluetooth Testing."));
        codes.add(new SamsungDataProvider("*#*#0673#*#*", "To Test Audio of Xperia U."));

        codes.add(new SamsungDataProvider("*#*#0289#*#*", "To Test Audio of Xperia U."));
        codes.add(new SamsungDataProvider("*#*#2663#*#*", "Display Touch Screen Version."));
        codes.add(new SamsungDataProvider("*#*#7262626#*#*", "Field Test."));
        codes.add(new SamsungDataProvider("*#*#232337#*#*", "Display Bluetooth Device Address."));
        codes.add(new SamsungDataProvider("*#*#8255#*#*", "For Google Talk Service Monitoring."));

        codes.add(new SamsungDataProvider("*#*#4986*2650468#*#*", "Hardware, Phone,PDA,RF Call Date firmware informations."));
        codes.add(new SamsungDataProvider("*#*#1234#*#*", "PDA and Phone Firmware Information."));
        codes.add(new SamsungDataProvider("*#*#1111#*#*", "FTA Software Version."));
        codes.add(new SamsungDataProvider("*#*#8350#*#*", "Disable Voice Dialing Mode."));
        codes.add(new SamsungDataProvider("*#*#05#*#*", "Execute from Emergency dial Screen to unlock PUK code."));

        codes.add(new SamsungDataProvider("*#*#7378423#*#*", "Pressure Sensor, Service Test."));
        codes.add(new SamsungDataProvider("*#*#2222#*#*", "FTA Hardware Version."));
        codes.add(new SamsungDataProvider("*#*#44336#*#*", "Display Build Time and change list number."));
        codes.add(new SamsungDataProvider("*#*#8351#*#*", "Enable Voice Dialing Mode."));

        return codes;
    }


    /**
     * Turns off the list's own scrolling height by fixing it to the total height of its rows. A
     * list with no adapter is left unchanged. Each row is built fresh with getView and measured
     * with unspecified specs, so it reports its natural height. The sum is then increased by one
     * divider for each gap between rows. For example, 33 rows of 120 px with a 1 px divider give
     * 3960 + 32 × 1 = 3992 px. requestLayout makes the new height take effect on the next layout
     * pass.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }


}
