/*
 * Holds four views of one isd_list_item row, flag, isdCity, isdCode and isdLayout, which
 * IsdCodeAdapter fills and wires for each row. inflate builds a row, and bind finds its views by
 * id, throwing NullPointerException with the first missing id. IsdCodeAdapter calls bind on an
 * existing row view each time it binds data.
 */
package com.melvino.mobilenumbertracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.nirmallabs.mobilenumberlocator.R;

public final class IsdListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView flag;

  @NonNull
  public final AppCompatTextView isdCity;

  @NonNull
  public final AppCompatTextView isdCode;

  @NonNull
  public final LinearLayout isdLayout;

  private IsdListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView flag,
      @NonNull AppCompatTextView isdCity, @NonNull AppCompatTextView isdCode,
      @NonNull LinearLayout isdLayout) {
    this.rootView = rootView;
    this.flag = flag;
    this.isdCity = isdCity;
    this.isdCode = isdCode;
    this.isdLayout = isdLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static IsdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row's own root comes back for bind.
    View root = inflater.inflate(R.layout.isd_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsdListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The four lookups run in field order, so a row lacking both flag and isdCity reports flag.
    missingId: {
      id = R.id.flag;
      AppCompatTextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.isdCity;
      AppCompatTextView isdCity = rootView.findViewById(id);
      if (isdCity == null) {
        break missingId;
      }

      id = R.id.isdCode;
      AppCompatTextView isdCode = rootView.findViewById(id);
      if (isdCode == null) {
        break missingId;
      }

      id = R.id.isdlayout;
      LinearLayout isdLayout = rootView.findViewById(id);
      if (isdLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new IsdListItemBinding((LinearLayout) rootView, flag, isdCity, isdCode, isdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
