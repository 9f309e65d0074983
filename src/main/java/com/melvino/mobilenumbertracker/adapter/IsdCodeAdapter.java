/*
 * Feeds CountryInfo entries to a RecyclerView, one row each showing name, phone code and flag, and
 * passes row taps to an IsdClickListener. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it from the list at that position. updateData replaces the whole list and redraws every
 * row.
 */
package com.melvino.mobilenumbertracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvino.mobilenumbertracker.binding.IsdListItemBinding;
import com.melvino.mobilenumbertracker.model.CountryInfo;

import java.util.ArrayList;
import java.util.List;

public class IsdCodeAdapter extends RecyclerView.Adapter<IsdCodeAdapter.IsdViewHolder> {
    private ArrayList<CountryInfo> items;
    private IsdClickListener listener;

    public IsdCodeAdapter(Context context, List<CountryInfo> items, IsdClickListener isdClickListener) {
        // The list must be an ArrayList, or this cast throws ClassCastException. The caller's list
        // itself is kept, not a copy, and null is allowed.
        this.items = (ArrayList<CountryInfo>) items;

        listener = isdClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound until updateData supplies one.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(IsdViewHolder viewHolder, int index) {
        CountryInfo countryInfo = this.items.get(index);
        IsdListItemBinding.bind(viewHolder.itemView).isdCity.setText(String.format("%s", countryInfo.getName()));
        // Both branches write the code after a plus sign, so a phone code of 91 reads "+91".
        if (countryInfo.getPhoneCode().equals(2)) {
            IsdListItemBinding.bind(viewHolder.itemView).isdCode.setText(String.format("+%s", countryInfo.getPhoneCode()));
        } else {
            IsdListItemBinding.bind(viewHolder.itemView).isdCode.setText(String.format("+%s", countryInfo.getPhoneCode()));
        }
        IsdListItemBinding.bind(viewHolder.itemView).flag.setText(String.valueOf(countryInfo.getEmoji()));
        // The tap reports the position and entry captured when this row was bound.
        IsdListItemBinding.bind(viewHolder.itemView).isdLayout.setOnClickListener(view -> listener.onItemClick(index, countryInfo));
    }

    @Override
    public IsdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but RecyclerView attaches the row itself, so
        // attachToParent is false.
        IsdListItemBinding binding = IsdListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IsdViewHolder(binding.getRoot());
    }

    /**
     * The new list holds nameMatches first, then codeMatches, so an entry present in both is shown
     * twice. Either argument being null throws.
     */
    public void updateData(ArrayList<CountryInfo> nameMatches, ArrayList<CountryInfo> codeMatches) {
        items = new ArrayList<>();
        items.addAll(nameMatches);
        items.addAll(codeMatches);
        notifyDataSetChanged();
    }

    public interface IsdClickListener {
        void onItemClick(int index, CountryInfo countryInfo);
    }
    static class IsdViewHolder extends RecyclerView.ViewHolder {
        IsdViewHolder(View view) {
            super(view);
        }
    }
}
