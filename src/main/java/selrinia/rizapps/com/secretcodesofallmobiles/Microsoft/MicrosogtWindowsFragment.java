/*
 * Shows a fixed list of Microsoft dial codes and their meanings, with two ads below it. When the
 * view is created, getData builds the rows and a SamsungAdapter binds them to the list.
 * justifyListViewHeightBasedOnChildren then gives the list a fixed height that fits every row.
 * That helper reads the adapter back from the list, so it has to run after setAdapter. The title
 * of the host activity is set on each view creation, and the Facebook rectangle ad and the AdMob
 * banner are loaded last.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Microsoft;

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

public class MicrosogtWindowsFragment extends Fragment {
    ListView microsoftListView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    SamsungAdapter samsungAdapter;
    /**
     * Host activity, cast in onCreateView and passed as the context for both the adapter and the
     * Facebook ad.
     */
    MainActivity mMainActivity;
    private AdView adView_rectanguler;

    /**
     * Takes no arguments and stores none, so every instance shows the same list.
     */
    public static MicrosogtWindowsFragment newInstance() {
        MicrosogtWindowsFragment fragment = new MicrosogtWindowsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching it: container still supplies layout params,
        // and the fragment manager adds the returned view itself.
        View blackView = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mMainActivity = (MainActivity) getActivity();
        microsoftListView = (ListView) blackView.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        microsoftListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Microsoft");
        // Must follow setAdapter, because the helper returns early when the list has no adapter.
        justifyListViewHeightBasedOnChildren(microsoftListView);

        // Instantiate an AdView view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) blackView.findViewById(R.id.rectanguler_container);
        // Add the ad view to the fragment layout
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        // Admob Banner Ad
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) blackView.findViewById(R.id.adView);

        // Built with no extra options, so the banner gets a default request.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return blackView;
    }

    /**
     * Prepare the codes shown in the list view
     */
    private ArrayList<SamsungDataProvider> getData() {
        // Thirteen rows, shown in the order they are added.
        final ArrayList<SamsungDataProvider> codes = new ArrayList<>();

        codes.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        codes.add(new SamsungDataProvider("*#7780#", "Reset to factory setting."));
        codes.add(new SamsungDataProvider("*#2820#", "Bluetooth device address."));
        codes.add(new SamsungDataProvider("*#3370#", "Phone automatically restart and increase battery level."));
        codes.add(new SamsungDataProvider("*#4720#", "Half rate Codec Activation."));
        codes.add(new SamsungDataProvider("#4720#", "Half rate Codec deactivation."));
        codes.add(new SamsungDataProvider("*#746025625#", "Sim Clock allowed status."));
        codes.add(new SamsungDataProvider("*#62209526#", "Display the MAC Address of WLAN adapter."));
        codes.add(new SamsungDataProvider("#pw+1234567890+1#", "Shows if Sim have restrictions."));
        codes.add(new SamsungDataProvider("*#3370#", "Increase Signal Strength,better signal reception."));
        codes.add(new SamsungDataProvider("*#2820#", "Bluetooth device address."));
        codes.add(new SamsungDataProvider("*#67705646#", "This will clear the LCD Display."));
        codes.add(new SamsungDataProvider("*#0000#", "To View Software version."));

        return codes;
    }

    /****
     * Method for Setting the Height of the ListView dynamically
     * to the sum of its item heights and dividers.
     ****/
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // The adapter builds each row fresh and the row is then measured. measure(0, 0) passes
        // unspecified specs, so each row takes its natural height whatever the list's width.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Dividers sit only between rows, hence the count minus one. With the 13 rows here at,
        // say, 100 px each and a 2 px divider, the height is 1300 + 2 × 12 = 1324 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }

}
