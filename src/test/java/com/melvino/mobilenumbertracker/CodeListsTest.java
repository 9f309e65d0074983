/*
 * Robolectric tests of the STD, ISD and PIN code list screens, of the privacy policy page and of
 * the up arrow. The helper rows binds every adapter position into a new holder and reads the
 * chosen TextViews, so it shows the adapter's current item list without waiting for layout. The
 * helper search sets the SearchView's query without submitting it, then reads the rows again.
 * Because of this the assertions rely on the adapters filtering as the query text changes.
 */
package com.melvino.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvino.mobilenumbertracker.activity.PrivacyPolicy;
import com.nirmallabs.mobilenumberlocator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeListsTest {

    /** Binds every row of the list through its adapter; returns each row's texts joined by "|". */
    @SuppressWarnings("unchecked")
    private static List<String> rows(Activity screen, int list, int... texts) {
        RecyclerView recycler = screen.findViewById(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is made for each row with view type 0, so every row is bound from
            // scratch. This works only if the adapter has a single view type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            for (int text : texts) {
                // The separator goes only between texts, giving rows like
                // "Mumbai|Maharashtra|022".
                row.append(row.length() == 0 ? "" : "|")
                        .append(((TextView) holder.itemView.findViewById(text)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private static List<String> search(Activity screen, int search, String query, int list, int text) {
        ((SearchView) screen.findViewById(search)).setQuery(query, false);
        return rows(screen, list, text);
    }

    @Test
    public void stdCodesListEveryRowAndFilterByCityOrCodePrefix() {
        Activity screen = StartApp.openFromMain(R.id.std_codes);
        List<String> all = rows(screen, R.id.recycler_view, R.id.stdCity, R.id.stdState, R.id.std_codes);
        assertEquals(7, all.size());
        assertTrue(all.contains("Mumbai|Maharashtra|022"));

        // "02" matches Mumbai and Pune through the start of their codes, such as 022.
        assertEquals(Arrays.asList("Mumbai", "Pune"), search(screen, R.id.search_view, "02", R.id.recycler_view, R.id.stdCity));
        // "CH" finds Chennai, so letter case is ignored.
        assertEquals(Arrays.asList("Chennai"), search(screen, R.id.search_view, "CH", R.id.recycler_view, R.id.stdCity));
        // "umbai" finds nothing, so text from the middle of a city name does not match.
        assertEquals(Arrays.asList(), search(screen, R.id.search_view, "umbai", R.id.recycler_view, R.id.stdCity));
        // An empty query brings back all seven rows.
        assertEquals(7, search(screen, R.id.search_view, "", R.id.recycler_view, R.id.stdCity).size());
    }

    @Test
    public void isdCodesListTheCountriesAssetAndFilterByNameOrCodePrefix() {
        Activity screen = StartApp.openFromMain(R.id.isd_codes);
        // The flag column is a TextView as well, so it is read the same way as the name and the
        // code.
        List<String> all = rows(screen, R.id.isdrecycler, R.id.isdCity, R.id.isdCode, R.id.flag);
        assertEquals(6, all.size());
        assertEquals("India|+91|\uD83C\uDDEE\uD83C\uDDF3", all.get(0));

        assertEquals(Arrays.asList("India", "Indonesia"), search(screen, R.id.isdSearchView, "iN", R.id.isdrecycler, R.id.isdCity));
        // "9" matches India, whose code shows as "+91", so the leading + is not part of the match.
        assertEquals(Arrays.asList("India", "Nepal"), search(screen, R.id.isdSearchView, "9", R.id.isdrecycler, R.id.isdCity));
        assertEquals(6, search(screen, R.id.isdSearchView, "", R.id.isdrecycler, R.id.isdCity).size());
    }

    @Test
    public void pinCodesListEveryRowAndFilterByCityOrPincodePrefix() {
        Activity screen = StartApp.openFromMain(R.id.pin_codes);
        List<String> all = rows(screen, R.id.recyclerPincode, R.id.arecity, R.id.state, R.id.district, R.id.pincode);
        assertEquals(6, all.size());
        assertTrue(all.contains("New Delhi|Delhi|Central Delhi|110001"));

        // "4" matches Mumbai and Pune by the start of their pincodes.
        assertEquals(Arrays.asList("Mumbai", "Pune"), search(screen, R.id.search_view, "4", R.id.recyclerPincode, R.id.arecity));
        assertEquals(Arrays.asList("New Delhi"), search(screen, R.id.search_view, "new", R.id.recyclerPincode, R.id.arecity));
        // "delhi" finds nothing even though the row's state and district hold Delhi. The city "New
        // Delhi" does not start with it, and the state and district are not matched.
        assertEquals(Arrays.asList(), search(screen, R.id.search_view, "delhi", R.id.recyclerPincode, R.id.arecity));
        assertEquals(6, search(screen, R.id.search_view, "", R.id.recyclerPincode, R.id.arecity).size());
    }

    @Test
    public void privacyPolicyShowsTheAssetItsDataExtraNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicy.class)
                .putExtra("data", "countries_list.json");
        Activity screen = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();

        assertEquals("file:///android_asset/countries_list.json",
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void upArrowOnEachInnerScreenGoesBack() {
        for (int button : new int[] {R.id.caller_location, R.id.std_codes, R.id.isd_codes, R.id.pin_codes}) {
            Activity screen = StartApp.openFromMain(button);
            // Tapping home imitates the up arrow. Finishing is how each screen goes back.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
