/*
 * Binds the content_create_estprofit_margin layout to eleven typed fields: five TextViews, four
 * Buttons, one ImageButton and one Spinner. inflate builds the view tree and passes its root to
 * bind, which looks each view up by id in a fixed order. bind fails fast with a
 * NullPointerException naming the first absent id, and otherwise constructs the binding once with
 * every reference set. No state changes after construction; callers read the public final fields
 * and use getRoot as the view to display or attach.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstprofitMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PMCurrentTotalLBL;

  @NonNull
  public final TextView PMMatLBL;

  @NonNull
  public final Button PMPSBTN;

  @NonNull
  public final ImageButton PMPSplusBTN;

  @NonNull
  public final TextView PMPhyLabLBL;

  @NonNull
  public final Button PMProfitMarginTotalBTN;

  @NonNull
  public final TextView PMSubTotLBL;

  @NonNull
  public final Button PMWTBTN;

  @NonNull
  public final Button PMWYBTN;

  @NonNull
  public final TextView PMWarLBL;

  @NonNull
  public final Spinner spinner1;

  /**
   * Only bind calls this, after all eleven lookups succeeded, so no field can be null.
   */
  private ContentCreateEstprofitMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PMCurrentTotalLBL, @NonNull TextView PMMatLBL, @NonNull Button PMPSBTN,
      @NonNull ImageButton PMPSplusBTN, @NonNull TextView PMPhyLabLBL,
      @NonNull Button PMProfitMarginTotalBTN, @NonNull TextView PMSubTotLBL, @NonNull Button PMWTBTN,
      @NonNull Button PMWYBTN, @NonNull TextView PMWarLBL, @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.PMCurrentTotalLBL = PMCurrentTotalLBL;
    this.PMMatLBL = PMMatLBL;
    this.PMPSBTN = PMPSBTN;
    this.PMPSplusBTN = PMPSplusBTN;
    this.PMPhyLabLBL = PMPhyLabLBL;
    this.PMProfitMarginTotalBTN = PMProfitMarginTotalBTN;
    this.PMSubTotLBL = PMSubTotLBL;
    this.PMWTBTN = PMWTBTN;
    this.PMWYBTN = PMWYBTN;
    this.PMWarLBL = PMWarLBL;
    this.spinner1 = spinner1;
  }

  /**
   * Returns the exact view passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root receives no layout parameters from a parent and is never
   * attached.
   */
  public static ContentCreateEstprofitMarginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload carries no nullness annotations, yet the same rule holds: parent may be null
   * only when attachToParent is false, because attaching calls parent.addView directly. Inflating
   * with attachToRoot false makes inflate return the layout root itself instead of the parent.
   */
  public static ContentCreateEstprofitMarginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_create_estprofit_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all eleven ids. The view itself must also be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException.
   */
  public static ContentCreateEstprofitMarginBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.PMCurrentTotalLBL;
      TextView PMCurrentTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMCurrentTotalLBL == null) {
        break missingId;
      }

      id = R.id.PMMatLBL;
      TextView PMMatLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMMatLBL == null) {
        break missingId;
      }

      // The declared type must match the XML element. PMPSBTN is taken as a Button, while
      // PMPSplusBTN, the next lookup, is taken as an ImageButton.
      id = R.id.PMPSBTN;
      Button PMPSBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMPSBTN == null) {
        break missingId;
      }

      id = R.id.PMPSplusBTN;
      ImageButton PMPSplusBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMPSplusBTN == null) {
        break missingId;
      }

      id = R.id.PMPhyLabLBL;
      TextView PMPhyLabLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMPhyLabLBL == null) {
        break missingId;
      }

      id = R.id.PMProfitMarginTotalBTN;
      Button PMProfitMarginTotalBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMProfitMarginTotalBTN == null) {
        break missingId;
      }

      id = R.id.PMSubTotLBL;
      TextView PMSubTotLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMSubTotLBL == null) {
        break missingId;
      }

      id = R.id.PMWTBTN;
      Button PMWTBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMWTBTN == null) {
        break missingId;
      }

      id = R.id.PMWYBTN;
      Button PMWYBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMWYBTN == null) {
        break missingId;
      }

      id = R.id.PMWarLBL;
      TextView PMWarLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMWarLBL == null) {
        break missingId;
      }

      // spinner1 is checked last, so a layout lacking it fails only after the ten earlier views
      // were all found.
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      return new ContentCreateEstprofitMarginBinding((ConstraintLayout) rootView, PMCurrentTotalLBL,
          PMMatLBL, PMPSBTN, PMPSplusBTN, PMPhyLabLBL, PMProfitMarginTotalBTN, PMSubTotLBL, PMWTBTN,
          PMWYBTN, PMWarLBL, spinner1);
    }
    // Example: if PMCurrentTotalLBL through PMWYBTN exist but PMWarLBL does not, id holds
    // R.id.PMWarLBL, and getResourceName turns it into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
