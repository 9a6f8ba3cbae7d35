/*
 * Displays Lenovo dial codes and their descriptions in a list, plus two banner ads. onCreateView
 * inflates the shared layout, attaches a SamsungAdapter over getData's rows, and sets the activity
 * title. It then sizes the list to its full content height with
 * justifyListViewHeightBasedOnChildren, which reads the adapter just set. Last, it loads a
 * Facebook rectangle ad that it creates in code and a Google banner that it finds in the layout.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.Lenovo;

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

public class LenovoFragment extends Fragment {
    ListView lenovoListView;
    MainActivity mMainActivity;
    SamsungAdapter samsungAdapter;
    private AdView adView_rectanguler;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;




    /**
     * Builds the fragment without arguments. All of its content comes from getData.
     */
    public static LenovoFragment newInstance() {
        LenovoFragment lenovoFragment = new LenovoFragment();
        return lenovoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);

        // This works only when the host is MainActivity; otherwise the cast throws
        // ClassCastException.
        mMainActivity = (MainActivity) getActivity();



        lenovoListView = (ListView) view.findViewById(R.id.listViewSamSung);
        // The adapter gets a new list on every onCreateView, so the rows always match getData.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        lenovoListView.setAdapter(samsungAdapter);

        getActivity().setTitle("Lenovo");
        // Called after setAdapter so that the measurement sees the rows; with no adapter the
        // method would do nothing.
        justifyListViewHeightBasedOnChildren(lenovoListView);











        // The Facebook rectangle ad uses the same placement id resource as the other brand
        // screens. It is attached before loadAd is called.
        adView_rectanguler = new AdView(mMainActivity, getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout rectanguler_container = (LinearLayout) view.findViewById(R.id.rectanguler_container);
        rectanguler_container.addView(adView_rectanguler);
        adView_rectanguler.loadAd();





        com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // An empty AdRequest. The Google banner view itself comes from the inflated layout.
        adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        return view;
    }

    /**
     * Returns 12 entries, and their insertion order is the order shown on screen.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> mList = new ArrayList<>();
        mList.add(new SamsungDataProvider("*#06#", "Display IMEI number."));
        mList.add(new SamsungDataProvider("####0000#", "Check phone Software Version."));
        mList.add(new SamsungDataProvider("####2222#", "lookup Cell Phone SN as 6162."));
        mList.add(new SamsungDataProvider("*#0000#", "Query Software kernel version as AE23 AE06."));
        mList.add(new SamsungDataProvider("####10086#", "Mobile Network Lock Feature."));
        mList.add(new SamsungDataProvider("####4444#", "Phone automatically restart."));
        mList.add(new SamsungDataProvider("####88**#", "Right Function MONTERNET and players to switch between."));
        mList.add(new SamsungDataProvider("####1040#", "Check Network status information,View Local CELL lane rxlev."));
        mList.add(new SamsungDataProvider("####1111#", "Screen Colors."));
        mList.add(new SamsungDataProvider("####7777#", "Phone restore factory settings."));
        mList.add(new SamsungDataProvider("####11#", "Network time syuchronization."));
        mList.add(new SamsungDataProvider("####1001#", "Unicom network lock feature."));


        return mList;
    }

    /**
     * Makes the list exactly tall enough for all of its rows by measuring each row and adding the
     * divider gaps between them.
     */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView means each position gets a newly built view for measuring.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // For example, 12 rows of 56 px with a 3 px divider give 672 + 3 × 11 = 705 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        // The changed params take effect only on the next layout pass, which this call requests.
        listView.requestLayout();
    }
}
