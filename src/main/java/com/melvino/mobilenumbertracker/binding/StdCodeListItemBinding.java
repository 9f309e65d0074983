/*
 * Gives one STD code row typed access to its city, state and code texts and its inner layout,
 * built from the stdcode_list_item layout. inflate inflates the row detached, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up six ids in a fixed order and
 * returns the binding or throws, naming the first one missing. The root is cast to LinearLayout,
 * so the layout's top view must be one.
 */
package com.melvino.mobilenumbertracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.nirmallabs.mobilenumberlocator.R;

public final class StdCodeListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView stdCityText;

  @NonNull
  public final AppCompatTextView stdCodeText;

  @NonNull
  public final LinearLayout stdLayout;

  @NonNull
  public final AppCompatTextView stdStateText;

  /**
   * The image and card views are required by bind but kept in no field; reach them through getRoot
   * if needed.
   */
  private StdCodeListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView stdCityText, @NonNull CardView stdCodeCardView,
      @NonNull AppCompatTextView stdCodeText, @NonNull LinearLayout stdLayout,
      @NonNull AppCompatTextView stdStateText) {
    this.rootView = rootView;
    this.stdCityText = stdCityText;
    this.stdCodeText = stdCodeText;
    this.stdLayout = stdLayout;
    this.stdStateText = stdStateText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A parent is always required here, so the row's layout params come from that container.
   */
  @NonNull
  public static StdCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the add under this method's
    // control; the bound root is the same view either way.
    View root = inflater.inflate(R.layout.stdcode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdCodeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Ids are checked as imv, stdCity, stdCodeCardView, std_codes, std_layout, stdState. For
    // example, if std_codes and stdState are both absent, the exception names std_codes.
    missingId: {
      id = R.id.imv;
      AppCompatImageView imv = rootView.findViewById(id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.stdCity;
      AppCompatTextView stdCityText = rootView.findViewById(id);
      if (stdCityText == null) {
        break missingId;
      }

      id = R.id.stdCodeCardView;
      CardView stdCodeCardView = rootView.findViewById(id);
      if (stdCodeCardView == null) {
        break missingId;
      }

      id = R.id.std_codes;
      AppCompatTextView stdCodeText = rootView.findViewById(id);
      if (stdCodeText == null) {
        break missingId;
      }

      id = R.id.std_layout;
      LinearLayout stdLayout = rootView.findViewById(id);
      if (stdLayout == null) {
        break missingId;
      }

      id = R.id.stdState;
      AppCompatTextView stdStateText = rootView.findViewById(id);
      if (stdStateText == null) {
        break missingId;
      }

      return new StdCodeListItemBinding((LinearLayout) rootView, imv, stdCityText,
          stdCodeCardView, stdCodeText, stdLayout, stdStateText);
    }
    // The missing id is reported by its full resource name, so a mismatched layout fails here at
    // bind time and not later on a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
