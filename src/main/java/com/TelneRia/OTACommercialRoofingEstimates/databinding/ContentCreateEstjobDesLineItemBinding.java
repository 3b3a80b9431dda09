/*
 * Gives typed, final references to the views of the content_create_estjob_des_line_item layout:
 * three EditText fields, two TextView labels and one Switch under a ConstraintLayout root. Callers
 * use one of the inflate overloads, or call bind on a view they already have. bind checks each
 * child in turn and constructs the binding only when all six are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ContentCreateEstjobDesLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final Switch LITaxableSWT;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ContentCreateEstjobDesLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL, @NonNull EditText JDLineItemTF,
      @NonNull TextView LIAssociatedCostLBL, @NonNull EditText LIQtyTF, @NonNull EditText LIRateTF,
      @NonNull Switch LITaxableSWT) {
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
  public static ContentCreateEstjobDesLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without layout params from any
    // container. The caller must add getRoot to a container for the view to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstjobDesLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_create_estjob_des_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstjobDesLineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If a view with this id exists but is not a TextView, assigning the generic result throws
      // ClassCastException instead of the missing-view error below.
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

      // The cast needs the inflated layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ContentCreateEstjobDesLineItemBinding((ConstraintLayout) rootView, CI1LBL,
          JDLineItemTF, LIAssociatedCostLBL, LIQtyTF, LIRateTF, LITaxableSWT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
