/*
 * Feeds AreaInfo entries to a RecyclerView, one row each showing city, state, district and
 * pincode, and passes row taps to a PinCodeClickListener. Rows are inflated in onCreateViewHolder
 * and filled by position in onBindViewHolder. updateData swaps in a new list built from two match
 * lists.
 */
package com.melvino.mobilenumbertracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvino.mobilenumbertracker.binding.PincodeListItemBinding;
import com.melvino.mobilenumbertracker.model.AreaInfo;

import java.util.ArrayList;
import java.util.List;

public class PinCodeAdapter extends RecyclerView.Adapter<PinCodeAdapter.PinCodeViewHolder> {
    private ArrayList<AreaInfo> items;
    private PinCodeClickListener listener;
    /**
     * Overwritten by every onCreateViewHolder call, so it holds the binding of the most recently
     * inflated row, not of any particular position.
     */
    private PincodeListItemBinding binding;

    public PinCodeAdapter(Context context, List<AreaInfo> items, PinCodeClickListener clickListener) {
        // Anything other than an ArrayList makes this cast throw ClassCastException. A null list
        // is accepted and counts as empty.
        this.items = (ArrayList<AreaInfo>) items;
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(PinCodeViewHolder viewHolder, int index) {
        AreaInfo areaInfo = this.items.get(index);
        // Formatting with %s turns a null field into the text "null".
        PincodeListItemBinding.bind(viewHolder.itemView).cityText.setText(String.format("%s", areaInfo.city));
        PincodeListItemBinding.bind(viewHolder.itemView).stateText.setText(String.format("%s", areaInfo.state));
        PincodeListItemBinding.bind(viewHolder.itemView).districtText.setText(String.format("%s", areaInfo.district));
        PincodeListItemBinding.bind(viewHolder.itemView).pincodeText.setText(String.format("%s", areaInfo.pincode));
        // The click hands back the bind-time position and AreaInfo, which the lambda captures.
        PincodeListItemBinding.bind(viewHolder.itemView).pincodeLayout.setOnClickListener(view -> listener.onItemClick(index, areaInfo));
    }

    @Override
    public PinCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = PincodeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PinCodeViewHolder(binding.getRoot());
    }

    /**
     * The rebuilt list puts cityMatches before pinCodeMatches, and duplicates are kept. All rows
     * are redrawn.
     */
    public void updateData(ArrayList<AreaInfo> cityMatches, ArrayList<AreaInfo> pinCodeMatches) {
        items = new ArrayList<>();
        items.addAll(cityMatches);
        items.addAll(pinCodeMatches);
        notifyDataSetChanged();
    }

    public interface PinCodeClickListener {
        void onItemClick(int index, AreaInfo areaInfo);
    }

    static class PinCodeViewHolder extends RecyclerView.ViewHolder {
        PinCodeViewHolder(View view) {
            super(view);
        }
    }
}
