/*
 * Holds typed references to the views of the std_codes layout, exposing the STD code list and the
 * search box. The inflate overloads inflate the layout detached, attach it when asked, and pass
 * the root to bind. bind resolves each child by id and either builds the binding or throws, naming
 * the first missing view. The root must be a LinearLayout, because bind casts it.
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

public final class StdCodesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * The animation view is passed in so bind can require it, while the fields expose only the list,
   * the search view and the root.
   */
  private StdCodesBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animation,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no container layout params and sits in no
    // hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.std_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdCodesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The order animation, recycler_view, search_view decides which id the exception names. For
    // example, with animation and search_view both missing, the message names animation.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new StdCodesBinding((LinearLayout) rootView, animation, recyclerView, searchView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
