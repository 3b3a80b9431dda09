/*
 * Binds the content_ncpjob_des_line_item layout: two TextViews, three EditTexts and one Switch,
 * held as final fields beside the ConstraintLayout root. Either inflate overload inflates without
 * attaching, adds the root to parent if asked, and hands it to bind. bind resolves the six ids in
 * order. All six must be present; the first absent one ends the lookup, and its name goes into a
 * NullPointerException.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentNcpjobDesLineItemBinding implements ViewBinding {
  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final EditText JDLineItemTF;

  @NonNull
  public final TextView LIAssociatedCostLBL;

  @NonNull
  public final EditText LIQtyTF;

  @NonNull
  public final EditText LIRateTF;

  /**
   * The view with id LITaxableSWT must be an android.widget.Switch or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch LITaxableSWT;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ContentNcpjobDesLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL, @NonNull EditText JDLineItemTF, @NonNull TextView LIAssociatedCostLBL,
      @NonNull EditText LIQtyTF, @NonNull EditText LIRateTF, @NonNull Switch LITaxableSWT) {
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.JDLineItemTF = JDLineItemTF;
    this.LIAssociatedCostLBL = LIAssociatedCostLBL;
    this.LIQtyTF = LIQtyTF;
    this.LIRateTF = LIRateTF;
    this.LITaxableSWT = LITaxableSWT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNcpjobDesLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNcpjobDesLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root itself; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.content_ncpjob_des_line_item, parent, false);
    // parent must be non-null here. The one-argument overload never reaches this branch, since it
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNcpjobDesLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // CI1LBL is checked first, so a root lacking every one of these views reports CI1LBL.
      id = R.id.CI1LBL;
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.JDLineItemTF;
      EditText JDLineItemTF = ViewBindings.findChildViewById(rootView, id);
      if (JDLineItemTF == null) {
        break missingId;
      }

      id = R.id.LIAssociatedCostLBL;
      TextView LIAssociatedCostLBL = ViewBindings.findChildViewById(rootView, id);
      if (LIAssociatedCostLBL == null) {
        break missingId;
      }

      id = R.id.LIQtyTF;
      EditText LIQtyTF = ViewBindings.findChildViewById(rootView, id);
      if (LIQtyTF == null) {
        break missingId;
      }

      id = R.id.LIRateTF;
      EditText LIRateTF = ViewBindings.findChildViewById(rootView, id);
      if (LIRateTF == null) {
        break missingId;
      }

      id = R.id.LITaxableSWT;
      Switch LITaxableSWT = ViewBindings.findChildViewById(rootView, id);
      if (LITaxableSWT == null) {
        break missingId;
      }

      return new ContentNcpjobDesLineItemBinding((ConstraintLayout) rootView, CI1LBL, JDLineItemTF,
          LIAssociatedCostLBL, LIQtyTF, LIRateTF, LITaxableSWT);
    }
    // Resources are read only on this failure path, so a successful bind never touches them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
