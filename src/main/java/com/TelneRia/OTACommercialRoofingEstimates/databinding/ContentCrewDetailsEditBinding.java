/*
 * Binds the content_crew_details_edit layout to thirteen final fields: nine EditTexts for entry
 * and four TextViews. inflate builds the tree and passes its root to bind. bind looks up each id
 * in a fixed order, then either constructs the binding with all references or throws naming the
 * first missing id. Callers read or write the EditTexts through these fields and show getRoot. The
 * same CI label ids appear in the read-only crew details binding, so each lookup depends on which
 * root is passed to bind.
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

public final class ContentCrewDetailsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView CI6LBL;

  @NonNull
  public final EditText InContractWithTF;

  @NonNull
  public final EditText LastNameTF;

  @NonNull
  public final EditText NameTF;

  @NonNull
  public final EditText crewEmailAddressTF;

  @NonNull
  public final EditText crewPhoneNoTF;

  /**
   * Private; reachable only from bind once all thirteen views were found, so no field is null.
   */
  private ContentCrewDetailsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText Address1TF, @NonNull EditText Address2TF, @NonNull EditText Address3TF,
      @NonNull EditText Address4TF, @NonNull TextView CI1LBL, @NonNull TextView CI2LBL,
      @NonNull TextView CI4LBL, @NonNull TextView CI6LBL, @NonNull EditText InContractWithTF,
      @NonNull EditText LastNameTF, @NonNull EditText NameTF, @NonNull EditText crewEmailAddressTF,
      @NonNull EditText crewPhoneNoTF) {
    this.rootView = rootView;
    this.Address1TF = Address1TF;
    this.Address2TF = Address2TF;
    this.Address3TF = Address3TF;
    this.Address4TF = Address4TF;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI4LBL = CI4LBL;
    this.CI6LBL = CI6LBL;
    this.InContractWithTF = InContractWithTF;
    this.LastNameTF = LastNameTF;
    this.NameTF = NameTF;
    this.crewEmailAddressTF = crewEmailAddressTF;
    this.crewPhoneNoTF = crewPhoneNoTF;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCrewDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCrewDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root for bind. With
    // attachToParent true and a null parent, the manual addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_crew_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and every id must resolve to the declared class. An
   * element with one of the TF ids that is not an EditText makes that lookup throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ContentCrewDetailsEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Address1TF;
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

      // Unlike the read-only layout, where CI1LBL follows the Address labels, here the four CI
      // labels follow the four Address text fields.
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

      // InContractWithTF has no matching field in the read-only crew details binding.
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

      id = R.id.crewEmailAddressTF;
      EditText crewEmailAddressTF = ViewBindings.findChildViewById(rootView, id);
      if (crewEmailAddressTF == null) {
        break missingId;
      }

      id = R.id.crewPhoneNoTF;
      EditText crewPhoneNoTF = ViewBindings.findChildViewById(rootView, id);
      if (crewPhoneNoTF == null) {
        break missingId;
      }

      return new ContentCrewDetailsEditBinding((ConstraintLayout) rootView, Address1TF, Address2TF,
          Address3TF, Address4TF, CI1LBL, CI2LBL, CI4LBL, CI6LBL, InContractWithTF, LastNameTF,
          NameTF, crewEmailAddressTF, crewPhoneNoTF);
    }
    // For example, if all ids but crewPhoneNoTF exist, the first twelve checks pass; id then holds
    // R.id.crewPhoneNoTF, getResourceName renders it as package:type/entry, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
