/*
 * Holds typed references to the views of the pin_codes layout, so callers reach the pincode list
 * and search box without their own lookups. Both inflate overloads inflate the layout detached,
 * add it to the parent when asked, then pass the root to bind. bind finds each child by id and
 * either builds the binding or throws. The root must be a LinearLayout, because bind casts it.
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

public final class PinCodesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * The animation view is passed in so that bind can require it, but the fields expose only the
   * list, the search view and the root.
   */
  private PinCodesBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards. The same root object is
    // therefore both added and bound. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pin_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Views are checked in the order animation, recyclerPincode, search_view, so the exception
    // names only the first missing one. For example, with both the list and the search view
    // absent, the message names recyclerPincode.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.recyclerPincode;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new PinCodesBinding((LinearLayout) rootView, animation, recyclerView, searchView);
    }
    // getResourceName gives the id in package:type/name form, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
