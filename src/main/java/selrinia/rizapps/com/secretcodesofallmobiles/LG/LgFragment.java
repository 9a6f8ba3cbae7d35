/*
 * Lists LG dial codes with descriptions in a list view, with two banner ads around it.
 * onCreateView inflates the same layout that other brand screens use, binds the rows from getData
 * to a SamsungAdapter, and sets the activity title. It then calls
 * justifyListViewHeightBasedOnChildren, which needs the adapter already set, to stretch the list
 * to the full height of its rows. Finally it creates, attaches and loads a Facebook rectangle ad
 * and loads the Google banner found in the layout.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.LG;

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

public class LgFragment extends Fragment {
    /**
     * The list view is looked up again on each onCreateView and then holds this screen's rows.
     */
    ListView lgListView;
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;
    private AdView adView_rectanguler;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;

    /**
     * No arguments bundle is set, so the fragment needs nothing restored from arguments.
     */
    public static LgFragment newInstance() {
        LgFragment fragment = new LgFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // The cast fails with ClassCastException unless the hosting activity is MainActivity.
        mMainActivity = (MainActivity) getActivity();


        // The view ids come from the shared layout, so this screen uses the same list id as the
        // Samsung screen.
        lgListView = (ListView) view.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        lgListView.setAdapter(samsungAdapter);

        // The title is set on the host activity, so it replaces whatever title the previous screen
        // left.
        getActivity().setTitle("Lg");
        // This must run after setAdapter, because the method returns early when the list has no
        // adapter.
        justifyListViewHeightBasedOnChildren(lgListView);








        // The placement id is read from string resources. The view must be added to the container
        // before loadAd so that the loaded ad has somewhere to show.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout rectanguler_container = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        rectanguler_container.addView(adView_rectanguler);
        adView_rectanguler.loadAd();





        // This banner is declared in the layout rather than created in code, so only a request has
        // to be built and passed to it.
        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        return view;
    }

    /**
     * Builds 27 entries in display order. A code may appear more than once with different model
     * descriptions, and each one becomes its own row. The strings are only shown; nothing here
     * dials them or checks them.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> mList = new ArrayList<>();
        mList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        mList.add(new SamsungDataProvider("*#07#", "IMEI and Software number."));
        mList.add(new SamsungDataProvider("*8375#", "Software version on B1200."));
        mList.add(new SamsungDataProvider("9270#", "Works on very old lG Phones."));
        mList.add(new SamsungDataProvider("*6861#", "Recount checksum on B1200."));
        mList.add(new SamsungDataProvider("8060#", "Works on very old lG Phones."));


        mList.add(new SamsungDataProvider("885508428679#*#", "Service menu code for U8550."));
        mList.add(new SamsungDataProvider("142358#*#", "Service menu code for U890 and U880."));
        mList.add(new SamsungDataProvider("082065#*#", "Service menu code for U900."));
        mList.add(new SamsungDataProvider("1945#*5101#", "Secret menu for older LG's."));
        mList.add(new SamsungDataProvider("2945#*5101#", "Secret menu for older LG's."));
        mList.add(new SamsungDataProvider("1945#*70001#", "Secret menu for older LG's."));
        mList.add(new SamsungDataProvider("1809#*#900#", "Secret code for KM900."));
        mList.add(new SamsungDataProvider("277634#*#", "Code for U8110, U8120 and KU800 etc."));
        mList.add(new SamsungDataProvider("9278#", "Works on very old lG Phones."));
        mList.add(new SamsungDataProvider("3845#*XXXX#", "Secret menu Code for newer LG's."));
        mList.add(new SamsungDataProvider("2945#*#", "It works on most of the LG phones without Sim Card ."));


        mList.add(new SamsungDataProvider("47328545454#", "Service menu code for U8130."));
        mList.add(new SamsungDataProvider("47328545454#", "Service menu code for U8138."));
        mList.add(new SamsungDataProvider("47328545454#", "Service menu code for U8180."));
        mList.add(new SamsungDataProvider("637664#*#", "Service menu code for U8330."));
        mList.add(new SamsungDataProvider("*6*41*12##", "Service menu code for U8360."));
        mList.add(new SamsungDataProvider("1809#*Code#", "Service menu code=phone name e,g 1809#*360# for KS360."));
        mList.add(new SamsungDataProvider("1809#*500#", "Secret menu for K500, K501 and K502."));
        mList.add(new SamsungDataProvider("525252#*#", "Service menu code for U8380."));
        mList.add(new SamsungDataProvider("2947#*", "Secret menu for very old Lg's."));
        mList.add(new SamsungDataProvider("3845#*920#", "Secret menu for LG P920 Optimus 3D."));


        return mList;
    }

    /**
     * Computes the height the list needs from the rows its own adapter makes. It then writes that
     * height into the list's layout params and asks for a new layout.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            // measure(0, 0) measures with UNSPECIFIED specs, so each row reports its unconstrained
            // height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // For example, 27 rows of 50 px with a 1 px divider give 1350 + 1 × 26 = 1376 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }
}
