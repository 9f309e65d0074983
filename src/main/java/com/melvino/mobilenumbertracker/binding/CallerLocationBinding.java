/*
 * Holds typed references to the views of the activity_caller_location layout, found by id under
 * one root. inflate creates the layout and passes its root to bind. bind looks up each required
 * view in a fixed order and throws NullPointerException naming the first id it cannot find. Only
 * the root and the views exposed as fields are kept; the other looked-up views must exist but are
 * dropped once construction ends.
 */
package com.melvino.mobilenumbertracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.nirmallabs.mobilenumberlocator.R;

public final class CallerLocationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardCall;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final LinearLayout cardMessage;

  @NonNull
  public final AppCompatImageView clickButton;

  @NonNull
  public final LinearLayout contactInformation;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final EditText enterMobileNumber;

  @NonNull
  public final AppCompatTextView region;

  /**
   * Takes every view bind found but stores only the root and nine of them. addContact, call, msg,
   * scrollView, textImg, toolBar, view and viewOnMap are passed in and not kept.
   */
  private CallerLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addContact, @NonNull AppCompatImageView call,
      @NonNull LinearLayout cardCall, @NonNull CardView cardContact, @NonNull CardView cardMap,
      @NonNull LinearLayout cardMessage, @NonNull AppCompatImageView clickButton,
      @NonNull LinearLayout contactInformation, @NonNull AppCompatTextView contactNumber,
      @NonNull EditText enterMobileNumber, @NonNull AppCompatImageView msg,
      @NonNull AppCompatTextView region,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textImg,
      @NonNull ToolbarBinding toolBar, @NonNull LinearLayout view,
      @NonNull LinearLayout viewOnMap) {
    this.rootView = rootView;
    this.cardCall = cardCall;
    this.cardContact = cardContact;
    this.cardMap = cardMap;
    this.cardMessage = cardMessage;
    this.clickButton = clickButton;
    this.contactInformation = contactInformation;
    this.contactNumber = contactNumber;
    this.enterMobileNumber = enterMobileNumber;
    this.region = region;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static CallerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment on would return the parent rather than this layout's root. So the
    // root is inflated detached and added by hand below.
    View root = inflater.inflate(R.layout.activity_caller_location, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attaching, so if a view is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static CallerLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The checks run top to bottom, so with both addContact and call missing the message names
    // addContact.
    missingId: {
      id = R.id.addContact;
      AppCompatImageView addContact = rootView.findViewById(id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.call;
      AppCompatImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.card_call;
      LinearLayout cardCall = rootView.findViewById(id);
      if (cardCall == null) {
        break missingId;
      }

      id = R.id.card_contact;
      CardView cardContact = rootView.findViewById(id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_map;
      CardView cardMap = rootView.findViewById(id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.card_message;
      LinearLayout cardMessage = rootView.findViewById(id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.clickButton;
      AppCompatImageView clickButton = rootView.findViewById(id);
      if (clickButton == null) {
        break missingId;
      }

      id = R.id.contact_information;
      LinearLayout contactInformation = rootView.findViewById(id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      AppCompatTextView contactNumber = rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.enterMobileNumber;
      EditText enterMobileNumber = rootView.findViewById(id);
      if (enterMobileNumber == null) {
        break missingId;
      }

      id = R.id.msg;
      AppCompatImageView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.region;
      AppCompatTextView region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_img;
      AppCompatTextView textImg = rootView.findViewById(id);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // This finds the included toolbar layout's root. ToolbarBinding.bind then checks for a
      // toolbar view inside it and throws with that inner id if it is absent.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewOnMap;
      LinearLayout viewOnMap = rootView.findViewById(id);
      if (viewOnMap == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every view was found.
      return new CallerLocationBinding((RelativeLayout) rootView, addContact, call, cardCall,
          cardContact, cardMap, cardMessage, clickButton, contactInformation, contactNumber,
          enterMobileNumber,msg, region, scrollView, textImg, binding_toolBar, view, viewOnMap);
    }
    // id holds the id whose lookup just failed. getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
