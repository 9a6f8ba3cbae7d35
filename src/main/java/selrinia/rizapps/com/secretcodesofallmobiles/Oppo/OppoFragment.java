/*
 * Shows a fixed list of Oppo dial codes, each with a short meaning, followed by two ads. getData
 * builds the rows, a SamsungAdapter binds them, and justifyListViewHeightBasedOnChildren then sets
 * the list height to fit every row at once. That last step reads the adapter from the list, so it
 * must come after setAdapter. The activity title is set to the brand name on each view creation.
 * The Facebook rectangle ad is then created and added to its container, and the banner declared in
 * the layout gets a default AdMob request.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Oppo;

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

public class OppoFragment extends Fragment {
    ListView oppoListView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    SamsungAdapter samsungAdapter;
    MainActivity mMainActivity;
    /**
     * Created anew on each onCreateView and added to rectanguler_container in the inflated layout.
     */
    private AdView adView_rectanguler;

    public static OppoFragment newInstance() {
        OppoFragment fragment = new OppoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container with attachToRoot false: the layout params come from
        // container, and the fragment manager attaches the view.
        View blackView = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // Fails with ClassCastException unless the host is MainActivity.
        mMainActivity = (MainActivity) getActivity();
        oppoListView = (ListView) blackView.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        oppoListView.setAdapter(samsungAdapter);
        getActivity().setTitle("Oppo");
        // Needs the adapter set on the line above, or the helper returns without changing the
        // height.
        justifyListViewHeightBasedOnChildren(oppoListView);

        // Instantiate an AdView view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) blackView.findViewById(R.id.rectanguler_container);
        // Add the ad view to the fragment layout
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        // Admob Banner Ad
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) blackView.findViewById(R.id.adView);

        // The banner already exists in the layout under R.id.adView, so only a default request is
        // built here.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return blackView;
    }

    /**
     * Prepare the codes shown in the list view
     */
    private ArrayList<SamsungDataProvider> getData() {
        // Seventeen rows, listed in the order added.
        final ArrayList<SamsungDataProvider> codes = new ArrayList<>();

        codes.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        codes.add(new SamsungDataProvider("*#800#", "Enter engineering mode."));
        codes.add(new SamsungDataProvider("*#888#", "View hardware pch version."));
        codes.add(new SamsungDataProvider("*#900#", "Test Photograph RGB."));
        codes.add(new SamsungDataProvider("*#99#", "Screen lights long bright."));
        codes.add(new SamsungDataProvider("*#801#", "Engineering switch test mode."));
        codes.add(new SamsungDataProvider("*#802#", "TTFF GPS test mode."));
        codes.add(new SamsungDataProvider("*#803#", "Enter engineering network test mode."));
        codes.add(new SamsungDataProvider("*#808#", "Enter manual engineering test mode."));
        codes.add(new SamsungDataProvider("*#809#", "Enter engineering echo test mode."));
        codes.add(new SamsungDataProvider("*#6776#", "Machine Information."));
        codes.add(new SamsungDataProvider("*#1234#", "View Software Details."));
        codes.add(new SamsungDataProvider("*#36446337#", "Test Function Instruction."));
        codes.add(new SamsungDataProvider("*#804#", "Automatically disconnect test mode."));
        codes.add(new SamsungDataProvider("*#805#", "Engineering Bluetooth test mode."));
        codes.add(new SamsungDataProvider("*#806#", "Enter aging test mode."));
        codes.add(new SamsungDataProvider("*#807#", "Enter engineering test mode."));

        return codes;
    }

    /****
     * Method for Setting the Height of the ListView dynamically
     * to the sum of its item heights and dividers.
     ****/
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // With no adapter there is nothing to measure, so the list keeps its current height.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Work grows with the row count, because every row is inflated and measured here on the
        // calling thread.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) uses unspecified specs, so each row reports the height it wants with
            // no width limit.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // With the 17 rows here at, say, 100 px each and a 2 px divider, the height is 1700 + 2 ×
        // 16 = 1732 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        // Setting the params back and requesting layout makes the list apply the new height.
        listView.setLayoutParams(par);
        listView.requestLayout();
    }

}
