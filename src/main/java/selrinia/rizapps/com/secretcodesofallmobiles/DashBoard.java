/*
 * Builds the brand chooser screen. It inflates a layout with fourteen brand buttons, loads a
 * banner ad and two interstitial ads, and wires each button to open its brand's fragment through
 * MainActivity.addMainFragment. A tap stores a code in the shared field selectedBrand and then
 * shows an interstitial if one is loaded. Codes 0 to 7 use the com.google.android.gms.ads
 * interstitial, whose onAdClosed opens the brand at once. Codes 8 to 13 use the com.facebook.ads
 * interstitial, whose dismissal opens the brand after a 500 ms delay. Each interstitial is loaded
 * only in onCreateView, once per view creation.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import selrinia.rizapps.com.secretcodesofallmobiles.BlackBerry.BlackBerryFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.China.ChinaFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.GENERIC.GenericFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.HTC.HtcFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Huawei.HuaweiFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Iphone.IphoneFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.LG.LgFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Lenovo.LenovoFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Microsoft.MicrosogtWindowsFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Motorolla.MotorolaFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Oppo.OppoFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.QMobile.QMobileFragment;
import selrinia.rizapps.com.secretcodesofallmobiles.Sony.SonyFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class DashBoard extends Fragment {
    /**
     * Fourteen brand buttons, all assigned from the inflated layout in onCreateView. Each click
     * handler pairs one of them with a fixed selectedBrand code from 0 to 13.
     */
    Button samsung, sonny ,lenovo,motorola,blackbary,lg,microsoft,oppo,huawei,qmobile,iPhone,china,generic,htc;
    /**
     * Host activity, cast once per view creation. All navigation goes through its addMainFragment,
     * so the fragment must be attached to a MainActivity or the cast throws ClassCastException.
     */
    MainActivity mMainActivity;
    /**
     * Built once in onCreateView and passed to both the banner load and the gms interstitial load.
     */
    AdRequest adRequest;
    /**
     * Fully qualified because the imported com.facebook.ads InterstitialAd already takes the
     * simple name. It is shown for codes 0 to 7.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    // Brand last tapped; decides which fragment opens once an interstitial closes.
    int selectedBrand;
    /**
     * The com.facebook.ads interstitial, shown for codes 8 to 13. Its dismissal callback chooses
     * the fragment.
     */
    private InterstitialAd interstitialAd;



    public DashBoard() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no Bundle, so recreation by the framework needs nothing
     * restored.
     */
    public static DashBoard newInstance() {
        return new DashBoard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);

        // getActivity is non-null while onCreateView runs, so the field is set before any listener
        // below can read it.
        mMainActivity = (MainActivity) getActivity();

        // Each id must exist in fragment_dash_board. A null lookup would make the matching
        // setOnClickListener call throw NullPointerException.
        samsung=(Button)view.findViewById(R.id.bt_frag_dashboard_samsung);
        iPhone=(Button)view.findViewById(R.id.bt_frag_dashboard_my_iphone);
        htc=(Button)view.findViewById(R.id.bt_frag_dashboard_my_property_htc);
        sonny=(Button)view.findViewById(R.id.sonny);
        lenovo=(Button)view.findViewById(R.id.bt_frag_dashboard_my_business_direc_lenovo);
        motorola=(Button)view.findViewById(R.id.bt_frag_dashboard_my_agency_motrola);
        blackbary=(Button)view.findViewById(R.id. bt_frag_dashboard_my_messages_blckbry);
        lg=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_lg);
        oppo=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_oppo);
        qmobile=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_qmobile);
        china=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_china);
        generic=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_generic);
        microsoft=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_microsoft);
        huawei=(Button)view.findViewById(R.id. bt_frag_dashboard_my_property_assessment_huawei);


        // The banner loads as soon as the view is built, with the same request the gms
        // interstitial reuses.
        AdView adView = (AdView) view.findViewById(R.id.adView);
        adRequest =  new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Placement id comes from a string resource, and the host activity serves as the ad's
        // context.
        interstitialAd = new InterstitialAd(mMainActivity, getResources().getString(R.string.placement_id_interstitial));
        // Registered before loadAd below, so every callback of this load reaches the listener.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // A failed load is ignored here. isAdLoaded then stays false, so the lg to iPhone taps
            // take their direct branch.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Reads selectedBrand when the ad closes, so the brand opened is the one tapped last.
            @Override
            public void onInterstitialDismissed(Ad ad) {



                // A Handler built with no arguments posts to the Looper of the thread running this
                // callback. selectedBrand is read when the Runnable runs, 500 ms after dismissal,
                // not at dismissal itself.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Only codes 8 to 13 have a branch here. Any other value of selectedBrand
                        // opens nothing after this ad.
                        if (selectedBrand==8){
                            // Example: tapping lg sets 8 and shows this ad. When the ad is
                            // dismissed, LgFragment is added half a second later.
                            mMainActivity.addMainFragment(LgFragment.newInstance());
                        }else if (selectedBrand==9){
                            mMainActivity.addMainFragment(MicrosogtWindowsFragment.newInstance());
                        }else if (selectedBrand==10){
                            mMainActivity.addMainFragment(OppoFragment.newInstance());
                        }else if (selectedBrand==11){
                            mMainActivity.addMainFragment(HuaweiFragment.newInstance());
                        }else if (selectedBrand==12){
                            mMainActivity.addMainFragment(QMobileFragment.newInstance());
                        }else if (selectedBrand==13){
                            mMainActivity.addMainFragment(IphoneFragment.newInstance());
                        }

                    }
                }, 500);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        });
        // Loading starts here. Until it completes, isAdLoaded is false and taps on codes 8 to 13
        // open their fragment directly.
        interstitialAd.loadAd();

        // Create the interstitial.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mMainActivity);
        // The ad unit id is set before loadAd further down, since the gms interstitial needs it
        // before any request.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Only codes 0 to 7 have a branch. Codes 8 to 13 never reach this listener because their
        // taps show the other interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Example: tapping sonny sets 1 and shows this ad. Closing it adds SonyFragment
                // straight away, with no delay, unlike the other listener.
                if (selectedBrand == 0) {
                    mMainActivity.addMainFragment(SamSungFragment.newInstance());
                }else if (selectedBrand == 1) {
                    mMainActivity.addMainFragment(SonyFragment.newInstance());
                }else if (selectedBrand == 2){
                    mMainActivity.addMainFragment(LenovoFragment.newInstance());
                }else if (selectedBrand == 3) {
                    mMainActivity.addMainFragment(MotorolaFragment.newInstance());
                }else if (selectedBrand == 4) {
                    mMainActivity.addMainFragment(BlackBerryFragment.newInstance());
                }else if (selectedBrand == 5) {
                    mMainActivity.addMainFragment(ChinaFragment.newInstance());
                }else if (selectedBrand == 6){
                    mMainActivity.addMainFragment(GenericFragment.newInstance());
                }else if (selectedBrand == 7){
                    mMainActivity.addMainFragment(HtcFragment.newInstance());
                }


           }

        });
        // Reuses the request built for the banner. isLoaded turns true only once this load
        // succeeds.
        mInterstitialAd.loadAd(adRequest);

        // Every click handler follows one pattern. selectedBrand is set before show() because the
        // close listener reads it. When no ad is ready, the fragment opens directly, so a tap
        // always reaches its brand.
        samsung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 matches the first branch of onAdClosed. If the ad is not loaded, the same
                // fragment opens here instead.
                selectedBrand=0;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(SamSungFragment.newInstance());
                }
            }
        });
        sonny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 must agree with the Sony branch in onAdClosed. Changing one without the
                // other would open the wrong brand after an ad.
                selectedBrand=1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(SonyFragment.newInstance());
                }
            }
        });
        lenovo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedBrand=2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(LenovoFragment.newInstance());
                }
            }
        });
        motorola.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedBrand=3;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(MotorolaFragment.newInstance());
                }
            }
        });
        blackbary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 4 pairs with the BlackBerry branch in onAdClosed.
                selectedBrand=4;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(BlackBerryFragment.newInstance());
                }
            }
        });
        china.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // china uses code 5 although its button comes later in the layout lookups. The
                // code, not the field order, decides the branch.
                selectedBrand=5;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(ChinaFragment.newInstance());
                }
            }
        });



        generic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 6 maps to GenericFragment in onAdClosed.
                selectedBrand=6;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(GenericFragment.newInstance());
                }
            }
        });
        htc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 7 is the last code handled by the gms interstitial listener.
                selectedBrand=7;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(HtcFragment.newInstance());
                }
            }
        });

        // From here on, handlers check interstitialAd.isAdLoaded instead of
        // mInterstitialAd.isLoaded. Their codes, 8 to 13, are resolved in onInterstitialDismissed.
        lg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedBrand=8;
                // isAdLoaded reflects only the load started in onCreateView, so the outcome
                // depends on whether that load has finished.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(LgFragment.newInstance());
                }

            }
        });

        microsoft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 9 pairs with the MicrosogtWindowsFragment branch of the delayed Runnable.
                selectedBrand=9;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(MicrosogtWindowsFragment.newInstance());
                }

            }
        });
        oppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 10 maps to OppoFragment after dismissal plus 500 ms.
                selectedBrand=10;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(OppoFragment.newInstance());
                }

            }
        });
        huawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 11 maps to HuaweiFragment in the delayed Runnable.
                selectedBrand=11;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(HuaweiFragment.newInstance());
                }

            }
        });
        qmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 12 maps to QMobileFragment in the delayed Runnable.
                selectedBrand=12;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(QMobileFragment.newInstance());
                }

            }
        });
        iPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 13, the highest, maps to the last branch of the delayed Runnable.
                selectedBrand=13;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    mMainActivity.addMainFragment(IphoneFragment.newInstance());
                }

            }
        });



        // The anonymous listeners keep references to this fragment, so selectedBrand and
        // mMainActivity stay reachable after return.
        return view;

    }

}
