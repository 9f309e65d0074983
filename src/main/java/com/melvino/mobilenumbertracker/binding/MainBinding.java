/*
 * Holds typed references to the activity_main views: a drawer layout root with a toolbar, a
 * navigation view and four text entries. inflate builds the layout and passes its root to bind.
 * bind looks each view up by id in a fixed order and throws NullPointerException naming the first
 * missing one. The root itself serves as the drawer, so it is not looked up.
 */
package com.melvino.mobilenumbertracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.nirmallabs.mobilenumberlocator.R;

public final class MainBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatTextView callerLocation;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView isdCodes;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final AppCompatTextView pinCodes;

  @NonNull
  public final AppCompatTextView stdCodes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * constraint must exist for bind to succeed but is not stored.
   */
  private MainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatTextView callerLocation,
      @NonNull AppBarLayout constraint, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatTextView isdCodes, @NonNull NavigationView navigationView,
      @NonNull AppCompatTextView pinCodes, @NonNull AppCompatTextView stdCodes,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callerLocation = callerLocation;
    this.drawerLayout = drawerLayout;
    this.isdCodes = isdCodes;
    this.navigationView = navigationView;
    this.pinCodes = pinCodes;
    this.stdCodes = stdCodes;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is what bind receives. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run top to bottom, so with caller_location and constraint both missing the message
    // names caller_location.
    missingId: {
      id = R.id.caller_location;
      AppCompatTextView callerLocation = rootView.findViewById(id);
      if (callerLocation == null) {
        break missingId;
      }

      id = R.id.constraint;
      AppBarLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      // No lookup here: the root is cast to DrawerLayout. If the root is another type, this throws
      // ClassCastException before isd_codes is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.isd_codes;
      AppCompatTextView isdCodes = rootView.findViewById(id);
      if (isdCodes == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pin_codes;
      AppCompatTextView pinCodes = rootView.findViewById(id);
      if (pinCodes == null) {
        break missingId;
      }

      id = R.id.std_codes;
      AppCompatTextView stdCodes = rootView.findViewById(id);
      if (stdCodes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This toolbar is found directly under the root, not through ToolbarBinding.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainBinding((DrawerLayout) rootView, callerLocation, constraint, drawerLayout,
          isdCodes, navigationView, pinCodes, stdCodes, toolbar);
    }
    // id names the lookup that returned null, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
