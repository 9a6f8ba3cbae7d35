package selrinia.rizapps.com.secretcodesofallmobiles.China;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import selrinia.rizapps.com.secretcodesofallmobiles.HTC.HtcFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.MainActivity;
import selrinia.rizapps.com.secretcodesofallmobiles.R;
import selrinia.rizapps.com.secretcodesofallmobiles.SamsungAdapter;
import selrinia.rizapps.com.secretcodesofallmobiles.SamsungDataProvider;

/**
 * Lists codes for Chinese phones using the same layout, adapter and row type as the other maker
 * fragments.
 */
public class ChinaFragment extends Fragment {
    MainActivity mMainActivity;
    ListView chinaListView;
    SamsungAdapter samsungAdapter;
    AdRequest adRequest;
    private com.facebook.ads.AdView adView_rectanguler;
    public static ChinaFragment newInstance() {
        ChinaFragment fragment = new ChinaFragment();
        return fragment;
    }

    public ChinaFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // The host must be MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        chinaListView = (ListView) view.findViewById(R.id.listViewSamSung);
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        chinaListView.setAdapter(samsungAdapter);
        getActivity().setTitle("China");
        // Runs after setAdapter, so every row is measured; the helper is HtcFragment's, shared.
        HtcFragment.justifyListViewHeightBasedOnChildren(chinaListView);

        // Instantiate an AdView view
        adView_rectanguler = new com.facebook.ads.AdView(mMainActivity,
                getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) view.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer_rectanguler.addView(adView_rectanguler);
        adView_rectanguler.loadAd();

        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return view;
    }

    /**
     * Rows show in the order they are added.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> sSamsungDataProviders = new ArrayList<>();
        sSamsungDataProviders.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#0000#","Show software version."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#3646633#","Engineering mode."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#66*#","Set screen contrast."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#4636#*#*","Phone, battery and usage information."));

        return sSamsungDataProviders;
    }
}
