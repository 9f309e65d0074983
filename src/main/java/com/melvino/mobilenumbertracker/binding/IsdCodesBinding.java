/*
 * Holds the search view and recycler of the isd_codes layout, found by id under a LinearLayout
 * root. inflate builds the layout and hands the root to bind. bind checks animation, isdSearchView
 * and isdrecycler in that order and throws NullPointerException naming the first missing one.
 */
package com.melvino.mobilenumbertracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nirmallabs.mobilenumberlocator.R;

public final class IsdCodesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView isdSearchView;

  @NonNull
  public final RecyclerView isdRecycler;

  /**
   * The animation view must exist for bind to succeed but is not stored.
   */
  private IsdCodesBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animation,
      @NonNull SearchView isdSearchView, @NonNull RecyclerView isdRecycler) {
    this.rootView = rootView;
    this.isdSearchView = isdSearchView;
    this.isdRecycler = isdRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsdCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the layout's root, not the parent, comes back. It is added to the
    // parent afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.isd_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsdCodesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.isdSearchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.isdrecycler;
      RecyclerView isdRecycler = rootView.findViewById(id);
      if (isdRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new IsdCodesBinding((LinearLayout) rootView, animation, searchView, isdRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
