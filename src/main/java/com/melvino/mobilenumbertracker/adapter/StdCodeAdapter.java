/*
 * Feeds StdCodeInfo entries to a RecyclerView, one row each with city, state and code, and passes
 * row taps to a StdCodeClickListener. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it from the list by position. updateData replaces the list with two match lists joined and
 * redraws all rows.
 */
package com.melvino.mobilenumbertracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvino.mobilenumbertracker.binding.StdCodeListItemBinding;
import com.melvino.mobilenumbertracker.model.StdCodeInfo;

import java.util.ArrayList;
import java.util.List;

public class StdCodeAdapter extends RecyclerView.Adapter<StdCodeAdapter.StdCodeViewHolder> {
    private ArrayList<StdCodeInfo> items;
    private StdCodeClickListener listener;
    /**
     * Replaced on each onCreateViewHolder call, so only the newest row's binding is held here.
     */
    private StdCodeListItemBinding binding;

    public StdCodeAdapter(Context context, List<StdCodeInfo> items, StdCodeClickListener clickListener) {
        // The given list must be an ArrayList, or the cast throws ClassCastException. It is held
        // by reference, and null reads as zero rows.
        this.items = (ArrayList<StdCodeInfo>) items;
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(StdCodeViewHolder viewHolder, int index) {
        StdCodeInfo stdCodeInfo = this.items.get(index);
        StdCodeListItemBinding.bind(viewHolder.itemView).stdCityText.setText(String.format("%s", stdCodeInfo.stdCity));
        StdCodeListItemBinding.bind(viewHolder.itemView).stdStateText.setText(String.format("%s", stdCodeInfo.stdState));
        // Both branches show the code text as stored. A null stdCode throws NullPointerException
        // at length() before either branch runs.
        if (stdCodeInfo.stdCode.length() == 2) {
            StdCodeListItemBinding.bind(viewHolder.itemView).stdCodeText.setText(String.format("%s", stdCodeInfo.stdCode));
        } else {
            StdCodeListItemBinding.bind(viewHolder.itemView).stdCodeText.setText(String.format("%s", stdCodeInfo.stdCode));
        }
        // The lambda captures the position and entry at bind time and gives both to the listener.
        StdCodeListItemBinding.bind(viewHolder.itemView).stdLayout.setOnClickListener(view -> listener.onItemClick(index, stdCodeInfo));
    }

    @Override
    public StdCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = StdCodeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StdCodeViewHolder(binding.getRoot());
    }

    /**
     * The rebuilt list holds cityMatches followed by codeMatches, and duplicates are kept. Either
     * argument being null throws.
     */
    public void updateData(ArrayList<StdCodeInfo> cityMatches, ArrayList<StdCodeInfo> codeMatches) {
        items = new ArrayList<>();
        items.addAll(cityMatches);
        items.addAll(codeMatches);
        notifyDataSetChanged();
    }

    public interface StdCodeClickListener {
        void onItemClick(int index, StdCodeInfo stdCodeInfo);
    }

    static class StdCodeViewHolder extends RecyclerView.ViewHolder {
        StdCodeViewHolder(View view) {
            super(view);
        }
    }
}
