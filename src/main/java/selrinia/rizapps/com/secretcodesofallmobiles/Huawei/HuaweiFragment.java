/*
 * Shows a list of Huawei dial codes with descriptions, plus two ads. onCreateView inflates the
 * layout and wraps getData's list in a SamsungAdapter. It then calls
 * justifyListViewHeightBasedOnChildren so the list's height covers every row. After that it adds
 * and loads a Facebook rectangle ad created in code, and loads the AdMob banner found in the
 * layout with a default request. The height call must come after the adapter is set, or it changes
 * nothing.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Huawei;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import selrinia.rizapps.com.secretcodesofallmobiles.MainActivity;
import selrinia.rizapps.com.secretcodesofallmobiles.R;
import selrinia.rizapps.com.secretcodesofallmobiles.SamsungAdapter;
import selrinia.rizapps.com.secretcodesofallmobiles.SamsungDataProvider;

public class HuaweiFragment extends Fragment {
    /**
     * Host activity, cast in onCreateView and used as the context for the adapter and the
     * rectangle ad view; null until that method runs.
     */
    MainActivity mMainActivity;
    ListView hListView;
    SamsungAdapter samsungAdapter;
    /**
     * Holds the request built on the most recent onCreateView.
     */
    AdRequest adRequest;
    /**
     * Recreated on every onCreateView, so a new view never reuses the old rectangle ad view.
     */
    private com.facebook.ads.AdView adView_rectanguler;
    InterstitialAd mInterstitialAd;
    /**
     * Factory that leaves the arguments empty; the page content comes only from getData and
     * resources.
     */
    public static HuaweiFragment newInstance() {
        HuaweiFragment fragment = new HuaweiFragment();
        return fragment;
    }

    public HuaweiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Only works when the host is MainActivity; any other host throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        hListView = (ListView) view.findViewById(R.id.listViewSamSung);
        // A new list and adapter are built each time the view is created, so no row state carries
        // over between creations.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        hListView.setAdapter(samsungAdapter);
        // Sets the title on the host activity, so it changes each time this view is created.
        getActivity().setTitle("Huawei");
        // Must follow setAdapter; before that the helper finds no adapter and returns at once.
        justifyListViewHeightBasedOnChildren(hListView);

        // Instantiate an AdView view
        adView_rectanguler = new com.facebook.ads.AdView(mMainActivity,
                getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) view.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer_rectanguler.addView(adView_rectanguler);
        // Loading starts only after the ad view is in the container; the size is the fixed
        // 250-high rectangle.
        adView_rectanguler.loadAd();

        // Looked up from the layout rather than built here; the cast assumes the adView id is an
        // AdMob AdView.
        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Returned unattached, matching attachToRoot false above, because the fragment manager
        // attaches it.
        return view;
    }

    /**
     * Builds a new list on every call; each entry pairs a dial string with its description, and
     * the adapter receives them in insertion order.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> sSamsungDataProviders = new ArrayList<>();
        sSamsungDataProviders.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#4636#","Phone Information,Usage and Battery."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#0*#","Enter Service menu."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#12580*369#","Complete S/W and H/W information."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#9090#","Diagnostic Configuration."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#7465625#","View Phone Lock Status."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232338#*#*","Show WiFi MAC Address."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1472365#*#*","GPS Test Mode."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1575#*#*","GPS Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232331#*#*","Bluetooth test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#34971539#*#*","Detailed Camera information."));

        sSamsungDataProviders.add(new SamsungDataProvider("*#*#197328640#*#*","Enable test mode for Service."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#0842#*#*","Back-light Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#2664#*#*","Test the touch Screen."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#0842#*#*","Vibration Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1111#*#*","FTA Software version."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#872564#","USB Logging Control."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#9900#","System Dump mode."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#301279#","HSDPA Control menu."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#2664#*#*","Touch Screen test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#12580*369#","Complete S/W and H/W information."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#9090#","Diagnostic Configuration."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#273282*255*663282*#*#*","Backup All media files."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232339#*#*","Wireless LAN test."));

        return sSamsungDataProviders;
    }

    /**
     * Fixes the list's height at the summed height of its rows plus the dividers between them, so
     * the list shows all rows without scrolling inside itself.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // With no adapter the height is left unchanged.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null recycled view makes the adapter create a new row view for each position.
            View listItem = adapter.getView(i, null, listView);
            // A zero measure spec is UNSPECIFIED with size 0, so each row reports its natural
            // height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // The list must already have layout params, which it gets from being inflated inside its
        // parent layout.
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Dividers fall only between rows, so count minus one of them: 5 rows of 60 px with a 2 px
        // divider give 300 + 2 × 4 = 308 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }

}
