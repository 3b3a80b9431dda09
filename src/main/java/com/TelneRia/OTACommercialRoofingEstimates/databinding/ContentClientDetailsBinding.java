/*
 * Binds the content_client_details layout to fourteen TextViews held under a ConstraintLayout
 * root. inflate builds the tree, optionally attaches it to a parent, and passes the root to bind,
 * which resolves each TextView by id in a fixed order. The holder is created only after all
 * fourteen lookups succeed, so its final fields are never null; the first view not found stops
 * bind with a NullPointerException that carries its resource name. Because every field shares the
 * TextView type, the order of arguments between bind and the constructor is the only thing tying
 * each view to its field.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentClientDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts what it receives to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final TextView CI4LBL;

  @NonNull
  public final TextView CI5LBL;

  @NonNull
  public final TextView CityAddressLBL;

  @NonNull
  public final TextView ContactEmailLBL;

  @NonNull
  public final TextView ContactFaxLBL;

  @NonNull
  public final TextView ContactPhoneLBL;

  @NonNull
  public final TextView InContractWithLBL;

  @NonNull
  public final TextView LastNameLBL;

  @NonNull
  public final TextView NameLBL;

  @NonNull
  public final TextView StateAddressLBL;

  @NonNull
  public final TextView StreetAddressLBL;

  @NonNull
  public final TextView ZipcodeAddressLBL;

  /**
   * Parameters are positional and all of type TextView, so swapping two in the call from bind
   * would still compile but would store a view in the wrong field; keep this order and the call in
   * bind in step.
   */
  private ContentClientDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CI1LBL,
      @NonNull TextView CI2LBL, @NonNull TextView CI4LBL, @NonNull TextView CI5LBL,
      @NonNull TextView CityAddressLBL, @NonNull TextView ContactEmailLBL,
      @NonNull TextView ContactFaxLBL, @NonNull TextView ContactPhoneLBL,
      @NonNull TextView InContractWithLBL, @NonNull TextView LastNameLBL, @NonNull TextView NameLBL,
      @NonNull TextView StateAddressLBL, @NonNull TextView StreetAddressLBL,
      @NonNull TextView ZipcodeAddressLBL) {
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI4LBL = CI4LBL;
    this.CI5LBL = CI5LBL;
    this.CityAddressLBL = CityAddressLBL;
    this.ContactEmailLBL = ContactEmailLBL;
    this.ContactFaxLBL = ContactFaxLBL;
    this.ContactPhoneLBL = ContactPhoneLBL;
    this.InContractWithLBL = InContractWithLBL;
    this.LastNameLBL = LastNameLBL;
    this.NameLBL = NameLBL;
    this.StateAddressLBL = StateAddressLBL;
    this.StreetAddressLBL = StreetAddressLBL;
    this.ZipcodeAddressLBL = ZipcodeAddressLBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root returns detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so this returns the layout root that bind must search; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.content_client_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentClientDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // Fourteen lookups run in field order; if CI4LBL is absent, bind breaks out there and CI5LBL
    // onward are never searched, so only CI4LBL is reported even if later views are missing too.
    missingId: {
      id = R.id.CI1LBL;
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.CI2LBL;
      TextView CI2LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI2LBL == null) {
        break missingId;
      }

      id = R.id.CI4LBL;
      TextView CI4LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI4LBL == null) {
        break missingId;
      }

      id = R.id.CI5LBL;
      TextView CI5LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI5LBL == null) {
        break missingId;
      }

      id = R.id.CityAddressLBL;
      TextView CityAddressLBL = ViewBindings.findChildViewById(rootView, id);
      if (CityAddressLBL == null) {
        break missingId;
      }

      id = R.id.ContactEmailLBL;
      TextView ContactEmailLBL = ViewBindings.findChildViewById(rootView, id);
      if (ContactEmailLBL == null) {
        break missingId;
      }

      id = R.id.ContactFaxLBL;
      TextView ContactFaxLBL = ViewBindings.findChildViewById(rootView, id);
      if (ContactFaxLBL == null) {
        break missingId;
      }

      id = R.id.ContactPhoneLBL;
      TextView ContactPhoneLBL = ViewBindings.findChildViewById(rootView, id);
      if (ContactPhoneLBL == null) {
        break missingId;
      }

      id = R.id.InContractWithLBL;
      TextView InContractWithLBL = ViewBindings.findChildViewById(rootView, id);
      if (InContractWithLBL == null) {
        break missingId;
      }

      id = R.id.LastNameLBL;
      TextView LastNameLBL = ViewBindings.findChildViewById(rootView, id);
      if (LastNameLBL == null) {
        break missingId;
      }

      id = R.id.NameLBL;
      TextView NameLBL = ViewBindings.findChildViewById(rootView, id);
      if (NameLBL == null) {
        break missingId;
      }

      id = R.id.StateAddressLBL;
      TextView StateAddressLBL = ViewBindings.findChildViewById(rootView, id);
      if (StateAddressLBL == null) {
        break missingId;
      }

      id = R.id.StreetAddressLBL;
      TextView StreetAddressLBL = ViewBindings.findChildViewById(rootView, id);
      if (StreetAddressLBL == null) {
        break missingId;
      }

      id = R.id.ZipcodeAddressLBL;
      TextView ZipcodeAddressLBL = ViewBindings.findChildViewById(rootView, id);
      if (ZipcodeAddressLBL == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since all are TextViews, a
      // reordering here would go unnoticed by the compiler and bind labels to the wrong fields.
      return new ContentClientDetailsBinding((ConstraintLayout) rootView, CI1LBL, CI2LBL, CI4LBL,
          CI5LBL, CityAddressLBL, ContactEmailLBL, ContactFaxLBL, ContactPhoneLBL, InContractWithLBL,
          LastNameLBL, NameLBL, StateAddressLBL, StreetAddressLBL, ZipcodeAddressLBL);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its package, type
    // and entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
