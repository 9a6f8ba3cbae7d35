/*
 * Shows a scrolling page of general dial codes, each with a short description, and two ads.
 * onCreateView inflates the layout and builds the list with getData. It hands that list to a
 * SamsungAdapter on the list view, then calls justifyListViewHeightBasedOnChildren to fix the
 * list's height to the sum of its rows. Last, it loads a Facebook Audience Network rectangle
 * created in code and an AdMob banner declared in the layout. The height helper measures nothing
 * until the adapter is attached, so that call order matters.
 */
package selrinia.rizapps.com.secretcodesofallmobiles.GENERIC;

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

public class GenericFragment extends Fragment {
    /**
     * Host activity, cast from getActivity in onCreateView and used as the context for the adapter
     * and the code-created ad view; it stays null until onCreateView runs.
     */
    MainActivity mMainActivity;
    ListView genericListView;
    SamsungAdapter samsungAdapter;
    AdRequest adRequest;
    /**
     * Created anew on every onCreateView, so each recreated view gets its own rectangle ad view
     * added to the container.
     */
    private com.facebook.ads.AdView adView_rectanguler;
    InterstitialAd mInterstitialAd;
    /**
     * Factory that sets no arguments, since everything the page shows comes from getData and
     * resources.
     */
    public static GenericFragment newInstance() {
        GenericFragment fragment = new GenericFragment();
        return fragment;
    }

    public GenericFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_black_berry, container, false);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mMainActivity = (MainActivity) getActivity();
        genericListView = (ListView) view.findViewById(R.id.listViewSamSung);
        // getData builds a new list on every call, so each recreation of the view rebuilds both
        // the list and the adapter.
        samsungAdapter = new SamsungAdapter(mMainActivity, R.layout.samsung_adapter, getData());
        genericListView.setAdapter(samsungAdapter);
        // Changes the host activity's title each time this view is created.
        getActivity().setTitle("Generic");
        // Must come after setAdapter: with no adapter attached the helper returns without touching
        // the height.
        justifyListViewHeightBasedOnChildren(genericListView);

        // Instantiate an AdView view
        adView_rectanguler = new com.facebook.ads.AdView(mMainActivity,
                getResources().getString(R.string.placement_id_rectanguler), AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer_rectanguler = (LinearLayout) view.findViewById(R.id.rectanguler_container);

        // Add the ad view to the layout
        adContainer_rectanguler.addView(adView_rectanguler);
        // Loading starts only once the ad view sits in its container; its size is fixed at the
        // 250-high rectangle given above.
        adView_rectanguler.loadAd();

        // Unlike the rectangle, this banner comes from the layout and is only looked up here; the
        // cast assumes the adView id is an AdMob AdView.
        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) view.findViewById(R.id.adView);
        // Create an ad request.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Returned unattached, because inflate used attachToRoot false and the fragment manager
        // adds the view to the container itself.
        return view;
    }

    /**
     * Builds a new list on each call, pairing each dial string with its description; the adapter
     * receives the entries in the order they are added.
     */
    private ArrayList<SamsungDataProvider> getData() {
        ArrayList<SamsungDataProvider> sSamsungDataProviders = new ArrayList<>();
        sSamsungDataProviders.add(new SamsungDataProvider("*#06#","Display IMEI number."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#4636#*#*","Displayn information about Phone,Battery and Usage Statics."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#7594#*#*","Changing the power button behaviour."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#273283*255*663282#*#*","For a quick backup to your media."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#197328640#*#*","Enabling test mode for service activity."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#8255#*#*","For Google talk Service monitoring."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#4986*2650468#*#*","Hardware,Phone,PDA,RF Call date firmware info."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1234#*#*","PDA and Phone firmware information."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1111#*#*","FTA Software version."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#2222#*#*","FTA Hardware version."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1472365#*#*","For a quick GPS Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#1575#*#*","A Different type GPS Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#7780#*#*","Resetting your Phone to factory state,only deletes application data."));
        sSamsungDataProviders.add(new SamsungDataProvider("*2767*3855#","Its a complete wiping of your mobile."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#34971539#*#*","Shows completes informations about tghe camera."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#0283#*#*","Packet loopback Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#0#*#*","LCD Display Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#0842#*#*","Vibration and Backlight test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#2663#*#*","Display touch-screen version."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#2664#*#*","Touch Screen Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#0588#*#*","Proximity Sensor Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#3264#*#*","RAM version."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232331#*#*","Bluetooth Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232339#*#*","Wireless Lan Tests."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#526#*#*","Wireless Lan Tests."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232338#*#*","Display Wi-Fi mac-address."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#44336#*#*","Displays Build time and change list number."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#8351#*#*","Enable voice logging mode."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#8350#*#*","Disable voice logging mode."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#7262626#*#*","Field Test."));
        sSamsungDataProviders.add(new SamsungDataProvider("*#*#232337#*#*","Display Bluetooth device address."));
        return sSamsungDataProviders;
    }

    /**
     * Sets the list's height to the total of its rows plus the dividers between them, so the list
     * is tall enough to show every row without scrolling inside itself. Any ListView that already
     * has an adapter can use it.
     */
    public static void justifyListViewHeightBasedOnChildren (ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        // Without an adapter there is nothing to measure, so the layout params are left as they
        // are.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view asks the adapter for a new row view for each
            // position.
            View listItem = adapter.getView(i, null, listView);
            // A measure spec of 0 means UNSPECIFIED with size 0, so each row reports its natural
            // height with no limit imposed.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // Relies on the list already having layout params, which it gets from being inflated
        // inside its parent layout.
        ViewGroup.LayoutParams par = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one: 3 rows of 100 px with a 2 px
        // divider give 300 + 2 × 2 = 304 px.
        par.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(par);
        listView.requestLayout();
    }

}
