/*
 * Shows a list of HTC dial codes with their descriptions, followed by a Facebook rectangle ad and
 * an AdMob banner. onCreateView inflates the layout, gives the list a SamsungAdapter over
 * getData's entries, and then sizes the list to all of its rows before loading both ads.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.HTC;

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

public class HtcFragment extends Fragment {
    /**
     * Host activity, set by a cast in onCreateView; it stays null before then.
     */
    MainActivity mMainActivity;
    ListView htcListView;
    SamsungAdapter samsungAdapter;
    AdRequest adRequest;
    /**
     * Built in code on each view creation and added to the rectangle container, unlike the AdMob
     * banner, which comes from the layout.
     */
    private com.facebook.ads.AdView adView_rectanguler;
    InterstitialAd mInterstitialAd;
    /**
     * Creates the fragment without an arguments bundle; nothing it shows depends on arguments.
     */
    public static HtcFragment newInstance() {
        HtcFragment fragment = new HtcFragment();
        return fragment;
    }

    public HtcFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Throws ClassCastException if the host activity is not MainActivity.
        mMainActivity = (MainActivity) getActivity();
        htcListView = (ListView) view.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        htcListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Htc");
        // Runs after setAdapter, because the helper does nothing when the list has no adapter.
        justifyListViewHeightBasedOnChildren(htcListView);

        // Instantiate an AdView view
        adView_rectanguler = new com.facebook.ads.AdView(mMainActivity,
                getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) view.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer_rectanguler.addView(adView_rectanguler);
        // The view joins its container first and only then starts loading the ad.
        adView_rectanguler.loadAd();

        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        // A default AdRequest with nothing set on it, rebuilt each time the view is created.
        adView.loadAd(adRequest);

        // The fragment manager attaches this view itself, which is why inflate was called with
        // attachToRoot false.
        return view;
    }

    /**
     * Returns a new list on each call; each entry is a dial string plus a description, kept in the
     * order added.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> sSamsungDataProviders = new ArrayList<>();
        sSamsungDataProviders.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#2434#*#*","Htc Function test program."));
        sSamsungDataProviders.add(new SamsungDataProvider("##3384#","For trial Menu."));
        sSamsungDataProviders.add(new SamsungDataProvider("##786#","Reverse Logistic Support."));
        sSamsungDataProviders.add(new SamsungDataProvider("##3424#","Diagnostic mode."));
        sSamsungDataProviders.add(new SamsungDataProvider("##3282#","For EPST."));
        sSamsungDataProviders.add(new SamsungDataProvider("##8626337#","For Vocoder."));
        sSamsungDataProviders.add(new SamsungDataProvider("##7738#","Protocol Revision."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#4636#*#*","Htc Info Menu."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#8255#*#*","Launches GTalk Service Monitor."));
        sSamsungDataProviders.add(new SamsungDataProvider("##3384#","For trial Menu."));
        sSamsungDataProviders.add(new SamsungDataProvider("##786#","Reverse Logistic Support."));

        return sSamsungDataProviders;
    }

    /**
     * Gives the list a fixed height equal to its rows plus the dividers between them, so every row
     * shows at once.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row is built without a recycled view and measured with a zero spec, which is
        // UNSPECIFIED, so it reports its natural height.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // For example, 4 rows of 80 px with a 1 px divider: 320 + 1 × 3 = 323 px, since only the
        // gaps between rows hold dividers.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }

}
