/*
 * Shows a fixed list of dial codes with short descriptions, with two ads below it. When the view
 * is created, getData builds the list, a SamsungAdapter binds it to the list view, and
 * justifyListViewHeightBasedOnChildren then sets the list's height to fit every row. The adapter
 * must be set before that call, because the helper does nothing when the list has no adapter. A
 * Facebook rectangle ad and a Google ad view are then loaded inside the same inflated layout.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.QMobile;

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

public class QMobileFragment extends Fragment {


    ListView qListView;
    SamsungAdapter samsungAdapter;
    MainActivity mMainActivity;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    private AdView adView_rectanguler;


    /**
     * Takes no argument bundle, because all the content comes from getData.
     */
    public static QMobileFragment newInstance() {
        QMobileFragment fragment = new QMobileFragment();
        return fragment;
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public QMobileFragment() {
        // Required empty public constructor
    }


    /**
     * The layout inflated here is shared with other brand screens, so every id looked up below
     * must exist in it. The cast throws ClassCastException if the hosting activity is not a
     * MainActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        mMainActivity = (MainActivity) getActivity();
        qListView = (ListView) view.findViewById(R.id.listViewSamSung);

        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        qListView.setAdapter(samsungAdapter);
        getActivity().setTitle("QMobile");
        justifyListViewHeightBasedOnChildren(qListView);


        // The ad is built from a placement id in string resources with a 250-high rectangle size.
        // It is added to its container first, and only then loaded.
        this.adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        //Find the ad container
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        //Add the rectangle ad view to the container
        adContainer.addView(adView_rectanguler);
        adView_rectanguler.loadAd();


        // This banner is declared in the layout rather than created in code. It gets a default
        // request with no extra settings, and the request is kept in the adRequest field.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        return view;
    }

    /**
     * Builds a new list of twelve code and description pairs on every call. They stay in the order
     * added, and that order goes to the adapter.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> codes = new ArrayList<SamsungDataProvider>();

        codes.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        codes.add(new SamsungDataProvider("*#07#", "IMEI and SW (Q Mobile 510)."));
        codes.add(new SamsungDataProvider("*8375#", "Software version (Q Mobile B1200)."));
        codes.add(new SamsungDataProvider("*6861#", "Recount checksum (Q Mobile B1200)."));
        codes.add(new SamsungDataProvider("#PWR 668", "Factory test (Q Mobile B1200)."));

        codes.add(new SamsungDataProvider("1845#*501#", "Simlock menu (Q Mobile B1200)."));
        codes.add(new SamsungDataProvider("2945#*51013", "Simlock menu (Q Mobile 510W,5200)."));
        codes.add(new SamsungDataProvider("637664#*#", "Test menu 8310."));
        codes.add(new SamsungDataProvider("277634#*#", "Test menu 8110,8120."));
        codes.add(new SamsungDataProvider("49857465454#", "Test menu 8180 V10a."));

        codes.add(new SamsungDataProvider("492662464663#", "Test menu 8180 V11a."));
        codes.add(new SamsungDataProvider("47328545454#", "Test menu 8130,8138."));



        return codes;
    }


    /**
     * Adds up each row's measured height plus one divider between each pair of rows, and fixes the
     * list at that height. measure(0, 0) passes unspecified specs, so each row reports its natural
     * size. For example, twelve rows of 100 px with a 2 px divider give 1200 + 11 × 2 = 1222 px.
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
