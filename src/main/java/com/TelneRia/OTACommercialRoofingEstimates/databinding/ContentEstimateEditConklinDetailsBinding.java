/*
 * Binds the views of the content_estimate_edit_conklin_details layout to typed final fields: one
 * button, four text fields, seven labels and a spinner. inflate builds the tree and passes its
 * root to bind. bind looks up each id in a fixed order and calls the private constructor only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ContentEstimateEditConklinDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null, because bind constructs
   * an instance only after every lookup succeeded.
   */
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
  public final TextView Info1LBL;

  @NonNull
  public final TextView Info2LBL;

  @NonNull
  public final TextView Info3LBL;

  @NonNull
  public final TextView Info4LBL;

  @NonNull
  public final TextView Info5LBL;

  @NonNull
  public final TextView Info6LBL;

  @NonNull
  public final TextView ProductInfoLBL;

  @NonNull
  public final Spinner spinner1;

  /**
   * Private, so instances come only from bind; it stores its arguments unchecked and relies on
   * bind having rejected nulls.
   */
  private ContentEstimateEditConklinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button DefaultBTN, @NonNull EditText EstLine1TF, @NonNull EditText EstLine2TF,
      @NonNull EditText EstLine3TF, @NonNull EditText EstLine4TF, @NonNull TextView Info1LBL,
      @NonNull TextView Info2LBL, @NonNull TextView Info3LBL, @NonNull TextView Info4LBL,
      @NonNull TextView Info5LBL, @NonNull TextView Info6LBL, @NonNull TextView ProductInfoLBL,
      @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.DefaultBTN = DefaultBTN;
    this.EstLine1TF = EstLine1TF;
    this.EstLine2TF = EstLine2TF;
    this.EstLine3TF = EstLine3TF;
    this.EstLine4TF = EstLine4TF;
    this.Info1LBL = Info1LBL;
    this.Info2LBL = Info2LBL;
    this.Info3LBL = Info3LBL;
    this.Info4LBL = Info4LBL;
    this.Info5LBL = Info5LBL;
    this.Info6LBL = Info6LBL;
    this.ProductInfoLBL = ProductInfoLBL;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ContentEstimateEditConklinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEstimateEditConklinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent,
    // which bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.content_estimate_edit_conklin_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the view
    // is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEstimateEditConklinDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with DefaultBTN present but EstLine1TF
      // absent, id holds R.id.EstLine1TF at the break and no later id is searched.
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

      id = R.id.Info1LBL;
      TextView Info1LBL = ViewBindings.findChildViewById(rootView, id);
      if (Info1LBL == null) {
        break missingId;
      }

      id = R.id.Info2LBL;
      TextView Info2LBL = ViewBindings.findChildViewById(rootView, id);
      if (Info2LBL == null) {
        break missingId;
      }

      id = R.id.Info3LBL;
      TextView Info3LBL = ViewBindings.findChildViewById(rootView, id);
      if (Info3LBL == null) {
        break missingId;
      }

      id = R.id.Info4LBL;
      TextView Info4LBL = ViewBindings.findChildViewById(rootView, id);
      if (Info4LBL == null) {
        break missingId;
      }

      id = R.id.Info5LBL;
      TextView Info5LBL = ViewBindings.findChildViewById(rootView, id);
      if (Info5LBL == null) {
        break missingId;
      }

      id = R.id.Info6LBL;
      TextView Info6LBL = ViewBindings.findChildViewById(rootView, id);
      if (Info6LBL == null) {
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

      // The cast requires a ConstraintLayout root. The four EditText and seven TextView arguments
      // share types, so their order must match the constructor's parameters, since a swap compiles
      // but binds the wrong views.
      return new ContentEstimateEditConklinDetailsBinding((ConstraintLayout) rootView, DefaultBTN,
          EstLine1TF, EstLine2TF, EstLine3TF, EstLine4TF, Info1LBL, Info2LBL, Info3LBL, Info4LBL,
          Info5LBL, Info6LBL, ProductInfoLBL, spinner1);
    }
    // Reached only through a break, this line turns the failing numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
