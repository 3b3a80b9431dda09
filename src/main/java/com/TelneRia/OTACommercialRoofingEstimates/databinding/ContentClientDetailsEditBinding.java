/*
 * Binds the content_client_details_edit layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up fifteen child views by ID and
 * hands them, with the root, to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout containing every listed ID.
 * The object keeps no state beyond final references to these views, and getRoot returns the view
 * to attach to a container or set as content.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Implementing ViewBinding lets generic code get the root of any binding through getRoot without
 * knowing the concrete class.
 */
public final class ContentClientDetailsEditBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always refers to the
   * views it was built with. The binding stores only references, so reading or changing text means
   * calling methods on these widgets.
   */
  @NonNull
  public final EditText Address1TF;

  @NonNull
  public final EditText Address2TF;

  @NonNull
  public final EditText Address3TF;

  @NonNull
  public final EditText Address4TF;

  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final TextView CI4LBL;

  @NonNull
  public final TextView CI5LBL;

  @NonNull
  public final EditText EmailAddressTF;

  @NonNull
  public final EditText FaxNumberTF;

  @NonNull
  public final EditText InContractWithTF;

  @NonNull
  public final EditText LastNameTF;

  @NonNull
  public final EditText NameTF;

  @NonNull
  public final EditText PhoneNoExtTF;

  @NonNull
  public final EditText PhoneNoTF;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * each child reference for null.
   */
  private ContentClientDetailsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText Address1TF, @NonNull EditText Address2TF, @NonNull EditText Address3TF,
      @NonNull EditText Address4TF, @NonNull TextView CI1LBL, @NonNull TextView CI2LBL,
      @NonNull TextView CI4LBL, @NonNull TextView CI5LBL, @NonNull EditText EmailAddressTF,
      @NonNull EditText FaxNumberTF, @NonNull EditText InContractWithTF,
      @NonNull EditText LastNameTF, @NonNull EditText NameTF, @NonNull EditText PhoneNoExtTF,
      @NonNull EditText PhoneNoTF) {
    this.rootView = rootView;
    this.Address1TF = Address1TF;
    this.Address2TF = Address2TF;
    this.Address3TF = Address3TF;
    this.Address4TF = Address4TF;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI4LBL = CI4LBL;
    this.CI5LBL = CI5LBL;
    this.EmailAddressTF = EmailAddressTF;
    this.FaxNumberTF = FaxNumberTF;
    this.InContractWithTF = InContractWithTF;
    this.LastNameTF = LastNameTF;
    this.NameTF = NameTF;
    this.PhoneNoExtTF = PhoneNoExtTF;
    this.PhoneNoTF = PhoneNoTF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentClientDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentClientDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout parameters for the root, but attaching is
    // always declined here and done separately in the next step. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.content_client_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentClientDetailsEditBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block and its ID is reported.
    int id;
    // The labeled block works as a forward jump. id is set before each lookup, so after a break it
    // still holds the ID that failed. Lookups run in field order, so if Address3TF and NameTF are
    // both absent, only Address3TF is reported.
    missingId: {
      id = R.id.Address1TF;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // ID, and that null is what sends control to the error path.
      EditText Address1TF = ViewBindings.findChildViewById(rootView, id);
      if (Address1TF == null) {
        break missingId;
      }

      id = R.id.Address2TF;
      EditText Address2TF = ViewBindings.findChildViewById(rootView, id);
      if (Address2TF == null) {
        break missingId;
      }

      id = R.id.Address3TF;
      EditText Address3TF = ViewBindings.findChildViewById(rootView, id);
      if (Address3TF == null) {
        break missingId;
      }

      id = R.id.Address4TF;
      EditText Address4TF = ViewBindings.findChildViewById(rootView, id);
      if (Address4TF == null) {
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

      id = R.id.CI5LBL;
      TextView CI5LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI5LBL == null) {
        break missingId;
      }

      id = R.id.EmailAddressTF;
      EditText EmailAddressTF = ViewBindings.findChildViewById(rootView, id);
      if (EmailAddressTF == null) {
        break missingId;
      }

      id = R.id.FaxNumberTF;
      EditText FaxNumberTF = ViewBindings.findChildViewById(rootView, id);
      if (FaxNumberTF == null) {
        break missingId;
      }

      id = R.id.InContractWithTF;
      EditText InContractWithTF = ViewBindings.findChildViewById(rootView, id);
      if (InContractWithTF == null) {
        break missingId;
      }

      id = R.id.LastNameTF;
      EditText LastNameTF = ViewBindings.findChildViewById(rootView, id);
      if (LastNameTF == null) {
        break missingId;
      }

      id = R.id.NameTF;
      EditText NameTF = ViewBindings.findChildViewById(rootView, id);
      if (NameTF == null) {
        break missingId;
      }

      id = R.id.PhoneNoExtTF;
      EditText PhoneNoExtTF = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNoExtTF == null) {
        break missingId;
      }

      id = R.id.PhoneNoTF;
      EditText PhoneNoTF = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNoTF == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root of another type therefore
      // fails with ClassCastException rather than the missing-view message.
      return new ContentClientDetailsEditBinding((ConstraintLayout) rootView, Address1TF,
          Address2TF, Address3TF, Address4TF, CI1LBL, CI2LBL, CI4LBL, CI5LBL, EmailAddressTF,
          FaxNumberTF, InContractWithTF, LastNameTF, NameTF, PhoneNoExtTF, PhoneNoTF);
    }
    // getResourceName turns the integer ID into a name of the form package:type/entry. For
    // example, a missing Address3TF yields a message ending in :id/Address3TF.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so a caller
    // that catches it can tell which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
