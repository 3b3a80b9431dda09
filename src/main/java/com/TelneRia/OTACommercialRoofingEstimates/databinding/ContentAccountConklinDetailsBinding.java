/*
 * Binds the content_account_conklin_details layout to eight typed views under a ConstraintLayout
 * root: one Button, four EditText fields, two TextViews and one Spinner. Either inflate overload
 * builds the tree and passes the root to bind, which looks up each view by id in a fixed order and
 * builds the holder only when all of them are found. Every reference is final and set once in the
 * private constructor, so a binding always points at the views that existed when bind ran; the
 * first absent view ends bind with a NullPointerException carrying its resource name.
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

public final class ContentAccountConklinDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so passing a view of another
   * type throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final Button DefaultBTN;

  @NonNull
  public final EditText EstLine1TF;

  @NonNull
  public final EditText EstLine2TF;

  @NonNull
  public final EditText EstLine3TF;

  @NonNull
  public final EditText EstLine4TF;

  @NonNull
  public final TextView ProductInfoLBL;

  @NonNull
  public final Spinner spinner1;

  /**
   * Private so every instance comes from bind, where each argument has already been checked for
   * null; the parameter order must match the argument order at the call in bind.
   */
  private ContentAccountConklinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL, @NonNull Button DefaultBTN, @NonNull EditText EstLine1TF,
      @NonNull EditText EstLine2TF, @NonNull EditText EstLine3TF, @NonNull EditText EstLine4TF,
      @NonNull TextView ProductInfoLBL, @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.DefaultBTN = DefaultBTN;
    this.EstLine1TF = EstLine1TF;
    this.EstLine2TF = EstLine2TF;
    this.EstLine3TF = EstLine3TF;
    this.EstLine4TF = EstLine4TF;
    this.ProductInfoLBL = ProductInfoLBL;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountConklinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountConklinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root that bind
    // searches; a non-null parent only contributes layout parameters unless attachToParent then
    // adds the root to it.
    View root = inflater.inflate(R.layout.content_account_conklin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountConklinDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // Lookups follow field order, so if both EstLine2TF and spinner1 are absent, bind stops at
    // EstLine2TF, reports it, and never searches for EstLine3TF onward.
    missingId: {
      id = R.id.CI1LBL;
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.DefaultBTN;
      Button DefaultBTN = ViewBindings.findChildViewById(rootView, id);
      if (DefaultBTN == null) {
        break missingId;
      }

      id = R.id.EstLine1TF;
      EditText EstLine1TF = ViewBindings.findChildViewById(rootView, id);
      if (EstLine1TF == null) {
        break missingId;
      }

      id = R.id.EstLine2TF;
      EditText EstLine2TF = ViewBindings.findChildViewById(rootView, id);
      if (EstLine2TF == null) {
        break missingId;
      }

      id = R.id.EstLine3TF;
      EditText EstLine3TF = ViewBindings.findChildViewById(rootView, id);
      if (EstLine3TF == null) {
        break missingId;
      }

      id = R.id.EstLine4TF;
      EditText EstLine4TF = ViewBindings.findChildViewById(rootView, id);
      if (EstLine4TF == null) {
        break missingId;
      }

      id = R.id.ProductInfoLBL;
      TextView ProductInfoLBL = ViewBindings.findChildViewById(rootView, id);
      if (ProductInfoLBL == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast then requires the root to be
      // a ConstraintLayout.
      return new ContentAccountConklinDetailsBinding((ConstraintLayout) rootView, CI1LBL, DefaultBTN,
          EstLine1TF, EstLine2TF, EstLine3TF, EstLine4TF, ProductInfoLBL, spinner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
