/*
 * Opens each brand fragment from Brands.FRAGMENTS in one running MainActivity, creating it through
 * its static newInstance by reflection and showing it with addMainFragment. Each is checked
 * against its own private getData list: the title, the row count, and each row's code and
 * description as the adapter builds them. Row heights are summed to check that the list is sized
 * to hold every row, and both ad views are checked for a load request.
 */
package selrinia.rizapps.com.secretcodesofallmobiles;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selrinia.rizapps.com.secretcodesofallmobiles.Microsoft.MicrosogtWindowsFragment;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BrandListsTest {

    @Test
    public void eachBrandShowsItsTitleAllItsCodesInOrderAndTheRectangleAd() throws Exception {
        MainActivity activity = Brands.start();
        for (int i = 0; i < Brands.FRAGMENTS.length; i++) {
            Fragment fragment = (Fragment) Brands.FRAGMENTS[i].getMethod("newInstance").invoke(null);
            activity.addMainFragment(fragment);
            // The fragment is shown only after the main looper runs, so the view and title are
            // read after idling.
            Brands.idle();
            assertEquals(Brands.TITLES[i], Brands.title(activity).toString());

            // getData is private, so reflection calls it to get the expected rows in order.
            Method getData = fragment.getClass().getDeclaredMethod("getData");
            getData.setAccessible(true);
            List<?> data = (List<?>) getData.invoke(fragment);
            assertFalse(data.isEmpty());
            ListView list = fragment.getView().findViewById(R.id.listViewSamSung);
            ListAdapter adapter = list.getAdapter();
            assertEquals(data.size(), adapter.getCount());
            int rows = 0;
            for (int r = 0; r < data.size(); r++) {
                SamsungDataProvider expected = (SamsungDataProvider) data.get(r);
                View row = adapter.getView(r, null, list);
                assertEquals(expected.getCode(), text(row, R.id.tv_code));
                assertEquals(expected.getDescription(), text(row, R.id.tv_description));
                // A spec of 0 means UNSPECIFIED with no size, so each row reports its natural
                // height.
                row.measure(0, 0);
                rows += row.getMeasuredHeight();
            }
            // Class identity picks out the Microsoft list; indices 4 and 5 are its fifth and sixth
            // rows.
            if (Brands.FRAGMENTS[i] == MicrosogtWindowsFragment.class) {
                // The half rate codec is turned off with its own code, not the one that turns it on.
                assertEquals("*#4720#", text(adapter.getView(4, null, list), R.id.tv_code));
                assertEquals("#4720#", text(adapter.getView(5, null, list), R.id.tv_code));
            }
            // Sized to all its rows, so the list lays every one of them out at once.
            assertEquals(rows + list.getDividerHeight() * (data.size() - 1), list.getLayoutParams().height);
            // Example: six rows of 100 px with 2 px dividers need 600 + 2 × 5 = 610 px, and at
            // that height layout makes one child per row.
            assertEquals(data.size(), list.getChildCount());

            LinearLayout container = fragment.getView().findViewById(R.id.rectanguler_container);
            // Exactly one child, so the fragment must add its rectangle ad here and nothing else.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
            // Both ads are asked to load, the rectangle and the banner.
            assertTrue(((com.facebook.ads.AdView) container.getChildAt(0)).isLoadRequestedForTest());
            assertTrue(((com.google.android.gms.ads.AdView) fragment.getView().findViewById(R.id.adView))
                    .isLoadRequestedForTest());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
