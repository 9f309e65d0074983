/*
 * Gives one pincode row typed access to its city, district, state and pincode texts and its inner
 * layout, built from the pincode_list_items layout. inflate inflates the row detached, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up seven ids in a fixed
 * order and either returns the binding or throws, naming the first id it did not find. The row
 * root must be a LinearLayout, because bind casts it.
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

public final class PincodeListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cityText;

  @NonNull
  public final AppCompatTextView districtText;

  @NonNull
  public final AppCompatTextView pincodeText;

  @NonNull
  public final LinearLayout pincodeLayout;

  @NonNull
  public final AppCompatTextView stateText;

  /**
   * The image and card views must be present for bind to succeed, but no field keeps them; code
   * that needs them has to look them up from getRoot.
   */
  private PincodeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cityText, @NonNull AppCompatTextView districtText,
      @NonNull AppCompatImageView imageView, @NonNull CardView pinCodeCardView,
      @NonNull AppCompatTextView pincodeText, @NonNull LinearLayout pincodeLayout,
      @NonNull AppCompatTextView stateText) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.districtText = districtText;
    this.pincodeText = pincodeText;
    this.pincodeLayout = pincodeLayout;
    this.stateText = stateText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload here, so a parent is always supplied and the row gets
   * layout params from that container.
   */
  @NonNull
  public static PincodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand. With attachToParent true it becomes the
    // parent's last child, and the same view is then bound.
    View root = inflater.inflate(R.layout.pincode_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PincodeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The lookup order is arecity, district, imv, pinCodeCardView, pincode, pincode_layout, state.
    // It decides which id the exception names when several are absent; for example, with imv and
    // state both missing, the message names imv.
    missingId: {
      id = R.id.arecity;
      AppCompatTextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.district;
      AppCompatTextView districtText = rootView.findViewById(id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.imv;
      AppCompatImageView imv = rootView.findViewById(id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.pinCodeCardView;
      CardView pinCodeCardView = rootView.findViewById(id);
      if (pinCodeCardView == null) {
        break missingId;
      }

      id = R.id.pincode;
      AppCompatTextView pincodeText = rootView.findViewById(id);
      if (pincodeText == null) {
        break missingId;
      }

      id = R.id.pincode_layout;
      LinearLayout pincodeLayout = rootView.findViewById(id);
      if (pincodeLayout == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new PincodeListItemBinding((LinearLayout) rootView, cityText, districtText, imv,
          pinCodeCardView, pincodeText, pincodeLayout, stateText);
    }
    // A missing view fails at bind time with its resource name, rather than leaving a null field
    // to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
