/*
 * Screen listing STD dialling codes with their cities, loaded from the locator database. onCreate
 * fetches the codes, builds the adapter over that list and then attaches a search listener. On
 * every keystroke that listener splits the full list into city matches and code matches and passes
 * both to the adapter.
 */
package com.melvino.mobilenumbertracker.activity;

import android.os.Bundle;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvino.mobilenumbertracker.BaseActivity;
import com.melvino.mobilenumbertracker.adapter.StdCodeAdapter;
import com.melvino.mobilenumbertracker.binding.StdCodesBinding;
import com.melvino.mobilenumbertracker.database.LocatorDatabaseHelper;
import com.melvino.mobilenumbertracker.model.StdCodeInfo;
import com.nirmallabs.mobilenumberlocator.R;

import java.util.ArrayList;

public class StdCodeActivity extends BaseActivity implements StdCodeAdapter.StdCodeClickListener {

    private StdCodeAdapter adapter;
    /**
     * Holds the database result after onCreate; the search loop filters this full list, not the
     * adapter's current contents.
     */
    private ArrayList<StdCodeInfo> stdCodes = new ArrayList<>();
    private StdCodesBinding binding;

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Built after stdCodes is assigned in onCreate, so the adapter starts with the complete
        // list.
        adapter = new StdCodeAdapter(this, stdCodes, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        adapter.notifyDataSetChanged();
        binding.recyclerView.invalidate();

    }

    private void setupSearch() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Case-insensitive prefix match. City matches go to the first list and code
                // matches to the second. An entry matching both is listed once, under its city. An
                // empty query matches everything.
                query = query.toLowerCase();
                ArrayList<StdCodeInfo> cityMatches = new ArrayList<>();
                ArrayList<StdCodeInfo> codeMatches = new ArrayList<>();
                for (StdCodeInfo c : stdCodes) {

                    String stdCodeCity = c.getStdCity().toLowerCase();
                    String stdCodeValue = c.getStdCode().toLowerCase();

                    if (stdCodeCity.startsWith(query)) {
                        cityMatches.add(c);
                    } else if (stdCodeValue.startsWith(query)) {
                        codeMatches.add(c);

                    }

                }
                // Rebuilding from the full list each time means that shortening the query widens
                // the results again.
                adapter.updateData(cityMatches, codeMatches);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }
        });
    }

    @Override
    public void onItemClick(int position, StdCodeInfo stdCodeInfo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = StdCodesBinding.inflate(getLayoutInflater())).getRoot());
        setupToolbar(getString(R.string.stdcode));

        LocatorDatabaseHelper dbHelper = new LocatorDatabaseHelper(this);
        // The cast requires getStdCodes to return an ArrayList; another List type would throw
        // ClassCastException.
        stdCodes = (ArrayList<StdCodeInfo>) dbHelper.getStdCodes();
        setupRecycler();
        // Attached last, because the listener calls adapter.updateData and the adapter only exists
        // after setupRecycler.
        setupSearch();
    }
}
