/*
 * Gives typed, final references to the nine views of the content_create_estmat_cost layout: one
 * Button, four TextView labels, two EditText fields and two Spinners. Control runs from inflate,
 * which builds the tree from the layout resource, to bind, which finds each child by id. The
 * private constructor then stores the results. Views are checked in field order, and the first one
 * not found aborts binding with a NullPointerException carrying that view's resource name. No
 * binding with a null field is ever created.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstmatCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button EditDiscountApplyBTN;

  @NonNull
  public final TextView PMCurrentTotalLBL;

  @NonNull
  public final TextView PMDiscountTotalLBL;

  @NonNull
  public final TextView PMFreightLBL;

  @NonNull
  public final EditText PMFreightTF;

  @NonNull
  public final EditText PMMiscTF;

  @NonNull
  public final TextView PMSalestaxTotalLBL;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  /**
   * Private, so a binding can only come from bind once all nine lookups have succeeded.
   */
  private ContentCreateEstmatCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button EditDiscountApplyBTN, @NonNull TextView PMCurrentTotalLBL,
      @NonNull TextView PMDiscountTotalLBL, @NonNull TextView PMFreightLBL,
      @NonNull EditText PMFreightTF, @NonNull EditText PMMiscTF,
      @NonNull TextView PMSalestaxTotalLBL, @NonNull Spinner spinner1, @NonNull Spinner spinner2) {
    this.rootView = rootView;
    this.EditDiscountApplyBTN = EditDiscountApplyBTN;
    this.PMCurrentTotalLBL = PMCurrentTotalLBL;
    this.PMDiscountTotalLBL = PMDiscountTotalLBL;
    this.PMFreightLBL = PMFreightLBL;
    this.PMFreightTF = PMFreightTF;
    this.PMMiscTF = PMMiscTF;
    this.PMSalestaxTotalLBL = PMSalestaxTotalLBL;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmatCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmatCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is false, so the root gets layout params from the container
    // while staying detached. When attachToParent is true, the view is then added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.content_create_estmat_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmatCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. If PMFreightTF and spinner2 are both
      // missing, the exception names PMFreightTF, and spinner2 is never looked up.
      id = R.id.EditDiscountApplyBTN;
      Button EditDiscountApplyBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditDiscountApplyBTN == null) {
        break missingId;
      }

      id = R.id.PMCurrentTotalLBL;
      TextView PMCurrentTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMCurrentTotalLBL == null) {
        break missingId;
      }

      id = R.id.PMDiscountTotalLBL;
      TextView PMDiscountTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMDiscountTotalLBL == null) {
        break missingId;
      }

      id = R.id.PMFreightLBL;
      TextView PMFreightLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMFreightLBL == null) {
        break missingId;
      }

      id = R.id.PMFreightTF;
      EditText PMFreightTF = ViewBindings.findChildViewById(rootView, id);
      if (PMFreightTF == null) {
        break missingId;
      }

      id = R.id.PMMiscTF;
      EditText PMMiscTF = ViewBindings.findChildViewById(rootView, id);
      if (PMMiscTF == null) {
        break missingId;
      }

      id = R.id.PMSalestaxTotalLBL;
      TextView PMSalestaxTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMSalestaxTotalLBL == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Some share a type, such as
      // PMFreightTF and PMMiscTF, or spinner1 and spinner2, so swapping them still compiles but
      // binds each field to the other's view.
      return new ContentCreateEstmatCostBinding((ConstraintLayout) rootView, EditDiscountApplyBTN,
          PMCurrentTotalLBL, PMDiscountTotalLBL, PMFreightLBL, PMFreightTF, PMMiscTF,
          PMSalestaxTotalLBL, spinner1, spinner2);
    }
    // The resource name of the last id tried, which is the one that returned null, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
