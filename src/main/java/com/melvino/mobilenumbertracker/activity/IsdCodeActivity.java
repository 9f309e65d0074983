/*
 * Screen listing international dialling codes read from a bundled JSON asset. onCreate reads the
 * asset, parses it with Gson into the countries list, then builds the recycler adapter over that
 * list and attaches the search listener. The search filters the same full list on every keystroke
 * and hands the adapter two result lists.
 */
package com.melvino.mobilenumbertracker.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvino.mobilenumbertracker.BaseActivity;
import com.melvino.mobilenumbertracker.adapter.IsdCodeAdapter;
import com.melvino.mobilenumbertracker.binding.IsdCodesBinding;
import com.melvino.mobilenumbertracker.model.CountryInfo;
import com.nirmallabs.mobilenumberlocator.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IsdCodeActivity extends BaseActivity implements IsdCodeAdapter.IsdClickListener {

    private IsdCodeAdapter adapter;
    /**
     * Replaced by the parsed list in onCreate; the empty initial list only exists until then.
     */
    private ArrayList<CountryInfo> countries = new ArrayList<>();
    private IsdCodesBinding binding;

    private void setupSearch() {
        binding.isdSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Matching is a case-insensitive prefix test on name and code, so an empty query
                // matches every country. A country matching both is listed once, by its name.
                query = query.toLowerCase();
                ArrayList<CountryInfo> nameMatches = new ArrayList<>();
                ArrayList<CountryInfo> codeMatches = new ArrayList<>();

                for (CountryInfo c : countries) {
                    String name = c.getName().toLowerCase();
                    String code = c.getPhoneCode().toLowerCase();

                    if (name.startsWith(query)) {
                        nameMatches.add(c);
                    } else if (code.startsWith(query)) {
                        codeMatches.add(c);
                    }
                }
                // Both lists are rebuilt from the full country list each time, so deleting
                // characters widens the results again.
                adapter.updateData(nameMatches, codeMatches);

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens as the text changes.
                return false;
            }
        });
    }

    private String readCountriesJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("countries_list.json");
            // Sizes the buffer from available() and fills it with a single read, then decodes it
            // with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null when the asset cannot be opened or read; the error is only logged.
            return null;
        }
        return json;
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.isdRecycler.setLayoutManager(layoutManager);
        binding.isdRecycler.setHasFixedSize(true);
        // Must run after countries is assigned, since the adapter is given the list reference when
        // it is constructed.
        adapter = new IsdCodeAdapter(this, countries, this);
        binding.isdRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.isdRecycler.invalidate();
    }

    @Override
    public void onItemClick(int position, CountryInfo countryInfo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IsdCodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.isd_codes));

        String jsonString = readCountriesJson();

        // The TypeToken subclass keeps the generic List<CountryInfo> type at runtime, so Gson
        // builds CountryInfo elements instead of maps.
        Type type = new TypeToken<List<CountryInfo>>() {}.getType();
        countries = new Gson().fromJson(jsonString, type);
        Log.d("TAG", "onCreate: " + countries);

        setupRecycler();
        setupSearch();

    }
}
