/*
 * Binds the content_crew_details layout, whose thirteen bound views are all TextViews, to public
 * final fields. inflate creates the tree and passes its root to bind. bind checks the ids one
 * after another and throws a NullPointerException naming the first one that is absent; only when
 * all thirteen are found does it call the private constructor. The instance never changes
 * afterwards, and getRoot yields the root that bind received.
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

public final class ContentCrewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Address1LBL;

  @NonNull
  public final TextView Address2LBL;

  @NonNull
  public final TextView Address3LBL;

  @NonNull
  public final TextView Address4LBL;

  /**
   * Uses the same R.id.CI1LBL constant that other bindings bind. Lookups are scoped to the root
   * passed to bind, so sharing the id across layouts does not clash.
   */
  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final TextView CI4LBL;

  @NonNull
  public final TextView CI6LBL;

  @NonNull
  public final TextView LastNameLBL;

  @NonNull
  public final TextView NameLBL;

  @NonNull
  public final TextView crewContact2LBL;

  @NonNull
  public final TextView crewContactEmailLBL;

  @NonNull
  public final TextView crewContactPhoneLBL;

  /**
   * Private, so bind is the sole producer and every field is guaranteed non-null.
   */
  private ContentCrewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Address1LBL, @NonNull TextView Address2LBL, @NonNull TextView Address3LBL,
      @NonNull TextView Address4LBL, @NonNull TextView CI1LBL, @NonNull TextView CI2LBL,
      @NonNull TextView CI4LBL, @NonNull TextView CI6LBL, @NonNull TextView LastNameLBL,
      @NonNull TextView NameLBL, @NonNull TextView crewContact2LBL,
      @NonNull TextView crewContactEmailLBL, @NonNull TextView crewContactPhoneLBL) {
    this.rootView = rootView;
    this.Address1LBL = Address1LBL;
    this.Address2LBL = Address2LBL;
    this.Address3LBL = Address3LBL;
    this.Address4LBL = Address4LBL;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI4LBL = CI4LBL;
    this.CI6LBL = CI6LBL;
    this.LastNameLBL = LastNameLBL;
    this.NameLBL = NameLBL;
    this.crewContact2LBL = crewContact2LBL;
    this.crewContactEmailLBL = crewContactEmailLBL;
    this.crewContactPhoneLBL = crewContactPhoneLBL;
  }

  /**
   * Returns the view given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCrewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCrewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; a
    // non-null parent still supplies layout parameters. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_crew_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root whose subtree holds all thirteen ids; any other root type makes
   * the constructor call throw ClassCastException.
   */
  @NonNull
  public static ContentCrewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The Address lookups come first, so when several views are missing, the earliest in this
      // sequence is the one reported.
      id = R.id.Address1LBL;
      TextView Address1LBL = ViewBindings.findChildViewById(rootView, id);
      if (Address1LBL == null) {
        break missingId;
      }

      id = R.id.Address2LBL;
      TextView Address2LBL = ViewBindings.findChildViewById(rootView, id);
      if (Address2LBL == null) {
        break missingId;
      }

      id = R.id.Address3LBL;
      TextView Address3LBL = ViewBindings.findChildViewById(rootView, id);
      if (Address3LBL == null) {
        break missingId;
      }

      id = R.id.Address4LBL;
      TextView Address4LBL = ViewBindings.findChildViewById(rootView, id);
      if (Address4LBL == null) {
        break missingId;
      }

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

      id = R.id.CI6LBL;
      TextView CI6LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI6LBL == null) {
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

      // The three crewContact lookups are last; they run only if the ten views before them exist.
      id = R.id.crewContact2LBL;
      TextView crewContact2LBL = ViewBindings.findChildViewById(rootView, id);
      if (crewContact2LBL == null) {
        break missingId;
      }

      id = R.id.crewContactEmailLBL;
      TextView crewContactEmailLBL = ViewBindings.findChildViewById(rootView, id);
      if (crewContactEmailLBL == null) {
        break missingId;
      }

      id = R.id.crewContactPhoneLBL;
      TextView crewContactPhoneLBL = ViewBindings.findChildViewById(rootView, id);
      if (crewContactPhoneLBL == null) {
        break missingId;
      }

      return new ContentCrewDetailsBinding((ConstraintLayout) rootView, Address1LBL, Address2LBL,
          Address3LBL, Address4LBL, CI1LBL, CI2LBL, CI4LBL, CI6LBL, LastNameLBL, NameLBL,
          crewContact2LBL, crewContactEmailLBL, crewContactPhoneLBL);
    }
    // Example: if everything through NameLBL is found but crewContact2LBL is not, id holds
    // R.id.crewContact2LBL and the message carries its resource name; the email and phone labels
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
