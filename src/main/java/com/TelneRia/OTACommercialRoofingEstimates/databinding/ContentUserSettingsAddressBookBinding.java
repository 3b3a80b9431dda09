/*
 * Wraps the address book settings layout so callers get its root and six child views as typed,
 * non-null fields. Either inflate overload creates the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order, then either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set once and
 * was already checked to be present.
 */
public final class ContentUserSettingsAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final TextView EstNumLBL;

  @NonNull
  public final Button TOPNAV1;

  @NonNull
  public final Button TOPNAV3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ScrollView scrollView7;

  /**
   * TOPNAV1 and TOPNAV3 share the type Button, so swapping them at the call site would still
   * compile and bind each field to the other view.
   */
  private ContentUserSettingsAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout DisplayTable, @NonNull TextView EstNumLBL, @NonNull Button TOPNAV1,
      @NonNull Button TOPNAV3, @NonNull LinearLayout linearLayout4, @NonNull ScrollView scrollView7) {
    this.rootView = rootView;
    this.DisplayTable = DisplayTable;
    this.EstNumLBL = EstNumLBL;
    this.TOPNAV1 = TOPNAV1;
    this.TOPNAV3 = TOPNAV3;
    this.linearLayout4 = linearLayout4;
    this.scrollView7 = scrollView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserSettingsAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserSettingsAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root and not parent.
    // Here parent only supplies layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.content_user_settings_address_book, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserSettingsAddressBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id holds the one that failed.
      // For example, if EstNumLBL is absent, the block exits at that check and TOPNAV1 onward are
      // never searched.
      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.EstNumLBL;
      TextView EstNumLBL = ViewBindings.findChildViewById(rootView, id);
      if (EstNumLBL == null) {
        break missingId;
      }

      id = R.id.TOPNAV1;
      Button TOPNAV1 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV1 == null) {
        break missingId;
      }

      id = R.id.TOPNAV3;
      Button TOPNAV3 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.scrollView7;
      ScrollView scrollView7 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView7 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and it runs only after all six
      // lookups succeed.
      return new ContentUserSettingsAddressBookBinding((ConstraintLayout) rootView, DisplayTable,
          EstNumLBL, TOPNAV1, TOPNAV3, linearLayout4, scrollView7);
    }
    // This yields a name such as "com.TelneRia.OTACommercialRoofingEstimates:id/TOPNAV1" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
