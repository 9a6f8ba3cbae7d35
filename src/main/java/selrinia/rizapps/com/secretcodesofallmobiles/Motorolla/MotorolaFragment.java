/*
 * Shows a fixed list of Motorola dial codes and their meanings, with a Facebook rectangle ad and
 * an AdMob banner. onCreateView builds the rows in getData, binds them through a SamsungAdapter
 * and sets the activity title. It then calls justifyListViewHeightBasedOnChildren, which sizes the
 * list to the summed height of all its rows. That call depends on the adapter already being set.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Motorolla;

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

public class MotorolaFragment extends Fragment {
    ListView motorolaListView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Holds the seven rows built by getData for this view.
     */
    SamsungAdapter samsungAdapter;
    MainActivity mMainActivity;
    private AdView adView_rectanguler;

    public static MotorolaFragment newInstance() {
        MotorolaFragment fragment = new MotorolaFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout and view ids as the Microsoft and Oppo fragments, so any change to
        // that layout affects all three.
        View blackView = inflater.inflate(R.layout.fragment_black_berry, container, false);
        mMainActivity = (MainActivity) getActivity();
        motorolaListView = (ListView) blackView.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        motorolaListView.setAdapter(samsungAdapter);
        // Sets the activity's title, not the fragment's, so the brand whose view was created last
        // decides what is shown.
        getActivity().setTitle("Motorola");
        // Placed after setAdapter, because the helper reads the adapter from the list.
        justifyListViewHeightBasedOnChildren(motorolaListView);

        // Instantiate an AdView view
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) blackView.findViewById(R.id.rectanguler_container);
        // Add the ad view to the fragment layout
        adContainer.addView(adView_rectanguler);
        // The request starts only after the ad view is in its container.
        adView_rectanguler.loadAd();

        // Admob Banner Ad
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) blackView.findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return blackView;
    }

    /**
     * Prepare the codes shown in the list view
     */
    private ArrayList<SamsungDataProvider> getData() {
        // Seven rows, shown in insertion order.
        final ArrayList<SamsungDataProvider> codes = new ArrayList<>();

        codes.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        codes.add(new SamsungDataProvider("*#*#786#*#*", "G Hard reset."));
        codes.add(new SamsungDataProvider("*#*#1234#*#*", "Super Mode."));
        codes.add(new SamsungDataProvider("*#*#7873778#*#*", "Super user App."));
        codes.add(new SamsungDataProvider("*#*#2486#*#*", "Service Menu."));
        codes.add(new SamsungDataProvider("*#*#1234#*#*", "Super user App."));
        codes.add(new SamsungDataProvider("*#*#2432546#*#*", "Check update."));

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
        // getView gets no convertView, so a new row is inflated for every index just to be
        // measured. These rows are never added to the list.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // For the seven rows here at, say, 100 px each with a 2 px divider, the height is 700 + 2
        // × 6 = 712 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // Asks for a layout pass so the new height takes effect.
        listView.requestLayout();
    }

}
