/*
 * Screen listing pincodes by city, loaded from the locator database. onCreate fetches the entries
 * through the helper, builds the adapter over that list and attaches a search listener. On each
 * keystroke that listener filters the full list into city matches and pincode matches.
 */
package com.melvino.mobilenumbertracker.activity;

import android.os.Bundle;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvino.mobilenumbertracker.BaseActivity;
import com.melvino.mobilenumbertracker.adapter.PinCodeAdapter;
import com.melvino.mobilenumbertracker.binding.PinCodesBinding;
import com.melvino.mobilenumbertracker.database.LocatorDatabaseHelper;
import com.melvino.mobilenumbertracker.model.AreaInfo;
import com.nirmallabs.mobilenumberlocator.R;

import java.util.ArrayList;

public class PinCodeActivity extends BaseActivity implements PinCodeAdapter.PinCodeClickListener{

    private PinCodeAdapter adapter;
    /**
     * Replaced in onCreate by the database result; the adapter and the search both use that
     * replacement.
     */
    private ArrayList<AreaInfo> pinCodes = new ArrayList<>();
    private PinCodesBinding binding;
    private void setupSearch() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Case-insensitive prefix match. City matches go to the first list and pincode
                // matches to the second. An entry matching both is listed once, under its city. An
                // empty query matches everything.
                query = query.toLowerCase();
                ArrayList<AreaInfo> cityMatches = new ArrayList<>();
                ArrayList<AreaInfo> pinCodeMatches = new ArrayList<>();
                for (AreaInfo c : pinCodes) {

                    String city = c.getCity().toLowerCase();
                    String pincode = c.getPincode().toLowerCase();

                    if (city.startsWith(query)) {
                        cityMatches.add(c);
                    } else if (pincode.startsWith(query)) {
                        pinCodeMatches.add(c);
                    }

                }
                adapter.updateData(cityMatches, pinCodeMatches);
                // Returning true tells the SearchView that the listener handled the change.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Declares that the list's own size does not depend on its contents, so item changes skip
        // a full relayout of the RecyclerView.
        binding.recyclerView.setHasFixedSize(true);
        adapter = new PinCodeAdapter(this, pinCodes, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.recyclerView.invalidate();
    }

    @Override
    public void onItemClick(int position, AreaInfo areaInfo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = PinCodesBinding.inflate(getLayoutInflater())).getRoot());
        setupToolbar(getString(R.string.pin_code));

        LocatorDatabaseHelper dbHelper = new LocatorDatabaseHelper(this);
        // The cast requires getPinCodes to return an ArrayList; another List type would throw
        // ClassCastException here.
        pinCodes = (ArrayList<AreaInfo>) dbHelper.getPinCodes();
        // The adapter must be built after pinCodes holds the database list, and the search after
        // the adapter exists, since the listener calls adapter.updateData.
        setupRecycler();
        setupSearch();
    }

}
