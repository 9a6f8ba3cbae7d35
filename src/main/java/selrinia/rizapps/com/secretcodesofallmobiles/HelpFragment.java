package selrinia.rizapps.com.secretcodesofallmobiles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HelpFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HelpFragment extends Fragment {

    MainActivity mMainActivity;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    public HelpFragment() {
        // Required empty public constructor
    }
    public static HelpFragment newInstance() {
        HelpFragment fragment = new HelpFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // The host must be MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) getActivity();


        AdView adView = (AdView) view.findViewById(R.id.adView);
        adRequest =  new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Sets the activity title each time this view is created. Any screen that follows must set
        // its own title, or "Help" stays.
        getActivity().setTitle("Help");

        return view;
    }

}
