/*
 * Inflates the content_ncpjob_client_info layout, or wraps a copy inflated elsewhere, and exposes
 * its fifteen EditTexts, five TextViews and one Button as final fields beside the ConstraintLayout
 * root. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * view by id in a fixed order, then either builds the binding or throws. The binding holds only
 * references, so callers read and write the views through these fields.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class ContentNcpjobClientInfoBinding implements ViewBinding {
  /**
   * Address1TF to Address4TF and ServiceAddress1TF to ServiceAddress4TF are two sets of four
   * EditTexts, and the binding keeps no link between them.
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
  public final TextView CI6LBL;

  @NonNull
  public final Button CopyAddressBTN;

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

  @NonNull
  public final EditText ServiceAddress1TF;

  @NonNull
  public final EditText ServiceAddress2TF;

  @NonNull
  public final EditText ServiceAddress3TF;

  @NonNull
  public final EditText ServiceAddress4TF;

  /**
   * This is the same object bind received, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, after all twenty-one lookups succeed; it stores the references without
   * checking them.
   */
  private ContentNcpjobClientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText Address1TF, @NonNull EditText Address2TF, @NonNull EditText Address3TF,
      @NonNull EditText Address4TF, @NonNull TextView CI1LBL, @NonNull TextView CI2LBL,
      @NonNull TextView CI4LBL, @NonNull TextView CI5LBL, @NonNull TextView CI6LBL,
      @NonNull Button CopyAddressBTN, @NonNull EditText EmailAddressTF,
      @NonNull EditText FaxNumberTF, @NonNull EditText InContractWithTF,
      @NonNull EditText LastNameTF, @NonNull EditText NameTF, @NonNull EditText PhoneNoExtTF,
      @NonNull EditText PhoneNoTF, @NonNull EditText ServiceAddress1TF,
      @NonNull EditText ServiceAddress2TF, @NonNull EditText ServiceAddress3TF,
      @NonNull EditText ServiceAddress4TF) {
    this.rootView = rootView;
    this.Address1TF = Address1TF;
    this.Address2TF = Address2TF;
    this.Address3TF = Address3TF;
    this.Address4TF = Address4TF;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI4LBL = CI4LBL;
    this.CI5LBL = CI5LBL;
    this.CI6LBL = CI6LBL;
    this.CopyAddressBTN = CopyAddressBTN;
    this.EmailAddressTF = EmailAddressTF;
    this.FaxNumberTF = FaxNumberTF;
    this.InContractWithTF = InContractWithTF;
    this.LastNameTF = LastNameTF;
    this.NameTF = NameTF;
    this.PhoneNoExtTF = PhoneNoExtTF;
    this.PhoneNoTF = PhoneNoTF;
    this.ServiceAddress1TF = ServiceAddress1TF;
    this.ServiceAddress2TF = ServiceAddress2TF;
    this.ServiceAddress3TF = ServiceAddress3TF;
    this.ServiceAddress4TF = ServiceAddress4TF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After the one-argument inflate this view has no parent, so the caller must attach it before
    // it can be shown.
    return rootView;
  }

  @NonNull
  public static ContentNcpjobClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ContentNcpjobClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // receives the ConstraintLayout. A non-null parent still turns the root's layout_ attributes
    // into LayoutParams for that parent.
    View root = inflater.inflate(R.layout.content_ncpjob_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and an id is missing, root stays
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-one ids, whether it was inflated here or
   * elsewhere.
   */
  @NonNull
  public static ContentNcpjobClientInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Address1TF;
      // findChildViewById searches beneath rootView and returns null when the id is absent. A view
      // that has the id but another type fails here with ClassCastException.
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

      id = R.id.CI6LBL;
      TextView CI6LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI6LBL == null) {
        break missingId;
      }

      id = R.id.CopyAddressBTN;
      Button CopyAddressBTN = ViewBindings.findChildViewById(rootView, id);
      if (CopyAddressBTN == null) {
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

      id = R.id.ServiceAddress1TF;
      EditText ServiceAddress1TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress1TF == null) {
        break missingId;
      }

      id = R.id.ServiceAddress2TF;
      EditText ServiceAddress2TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress2TF == null) {
        break missingId;
      }

      id = R.id.ServiceAddress3TF;
      EditText ServiceAddress3TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress3TF == null) {
        break missingId;
      }

      id = R.id.ServiceAddress4TF;
      EditText ServiceAddress4TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress4TF == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, or ClassCastException is
      // thrown instead.
      return new ContentNcpjobClientInfoBinding((ConstraintLayout) rootView, Address1TF, Address2TF,
          Address3TF, Address4TF, CI1LBL, CI2LBL, CI4LBL, CI5LBL, CI6LBL, CopyAddressBTN,
          EmailAddressTF, FaxNumberTF, InContractWithTF, LastNameTF, NameTF, PhoneNoExtTF,
          PhoneNoTF, ServiceAddress1TF, ServiceAddress2TF, ServiceAddress3TF, ServiceAddress4TF);
    }
    // getResourceName gives the name in package:type/entry form. For example, if Address3TF is the
    // first view not found, the name ends in id/Address3TF.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views found before the missing one are discarded along with the partial lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
