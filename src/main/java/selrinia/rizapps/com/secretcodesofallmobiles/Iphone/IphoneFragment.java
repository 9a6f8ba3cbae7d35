/*
 * Shows a fixed list of iPhone dial codes, each paired with a description, and two banner ads.
 * onCreateView inflates the layout, fills the list from getData through a SamsungAdapter, and then
 * calls justifyListViewHeightBasedOnChildren so the list is tall enough for every row. That call
 * must come after setAdapter, because it reads the adapter back from the list. Only after the list
 * is set up does it attach and load a Facebook rectangle ad and load the Google banner declared in
 * the layout.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Iphone;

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

public class IphoneFragment extends Fragment {
    ListView iListView;
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;
    /**
     * Every call to onCreateView makes a new ad view and stores it here, replacing the previous
     * one.
     */
    private AdView adView_rectanguler;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;

    public static IphoneFragment newInstance() {
        IphoneFragment fragment = new IphoneFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // The host activity must be MainActivity; any other host makes this cast throw
        // ClassCastException.
        mMainActivity = (MainActivity) getActivity();




        iListView = (ListView) view.findViewById(R.id.listViewSamSung);
        // Reuses the Samsung row adapter and row layout. The rows come from a new list that
        // getData builds on each call.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        iListView.setAdapter(samsungAdapter);

        getActivity().setTitle("iPhone");
        justifyListViewHeightBasedOnChildren(iListView);








        // The Facebook ad is built in code from a string-resource placement id at the
        // RECTANGLE_HEIGHT_250 size. It is added to its container before loadAd is called.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout rectanguler_container = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        rectanguler_container.addView(adView_rectanguler);
        adView_rectanguler.loadAd();





        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // The request has no options set. The field keeps it, but only this line uses it.
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        return view;
    }

    /**
     * Builds a new list of 15 entries. The insertion order is the order the rows appear in.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> mList = new ArrayList<>();

        mList.add(new SamsungDataProvider("*3001#12345#*", "Field test mode."));
        mList.add(new SamsungDataProvider("*#5005*7672#", "SMS center number."));
        mList.add(new SamsungDataProvider("*3370#", "Turn off or on EFR."));
        mList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        mList.add(new SamsungDataProvider("*#31#", "Hide your number on call option."));
        mList.add(new SamsungDataProvider("*#43#", "Check if call waiting is on or off."));
        mList.add(new SamsungDataProvider("*#43#", "Turn on call waiting."));
        mList.add(new SamsungDataProvider("*#43#", "Turn off call waiting."));
        mList.add(new SamsungDataProvider("*#646#", "Check minutes left on contract."));
        mList.add(new SamsungDataProvider("*#225#", "Find out your current mobile account balance."));
        mList.add(new SamsungDataProvider("*#777#", "Find out prepaid mobile account balance."));
        mList.add(new SamsungDataProvider("*#61#", "Number of missed calls."));
        mList.add(new SamsungDataProvider("*#21#", "Call fowarding status."));
        mList.add(new SamsungDataProvider("*#67#", "Call fowarding number."));
        mList.add(new SamsungDataProvider("*#33#", "Finf out what mobile services are disabled on your phone."));

        return mList;
    }

    /**
     * Sets the list's layout height to the sum of its rows' measured heights plus the dividers
     * between them, so the list can show every row without scrolling on its own. A list with no
     * adapter is left untouched.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter build a new view for each position
            // to be measured.
            View listItem = adapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED with size 0, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // For example, 15 rows of 60 px with a 2 px divider give 900 + 2 × 14 = 928 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }
}
