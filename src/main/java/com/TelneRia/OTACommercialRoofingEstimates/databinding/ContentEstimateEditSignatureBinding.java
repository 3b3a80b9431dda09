/*
 * Wraps the signature-editing layout. inflate loads the layout and passes its root to bind, which
 * looks up each required child by id and keeps it in a final field for callers to use directly. An
 * instance exists only once every lookup succeeded, so each public field is non-null for the
 * binding's lifetime. If a view is missing, bind throws an exception that names its id.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ContentEstimateEditSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ClearBTN;

  @NonNull
  public final Button SaveBTN;

  @NonNull
  public final Button TOPNAV1;

  @NonNull
  public final Button TOPNAV3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final SignaturePad signaturePad;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views it has
   * already checked for null.
   */
  private ContentEstimateEditSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ClearBTN, @NonNull Button SaveBTN, @NonNull Button TOPNAV1,
      @NonNull Button TOPNAV3, @NonNull LinearLayout linearLayout4,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.ClearBTN = ClearBTN;
    this.SaveBTN = SaveBTN;
    this.TOPNAV1 = TOPNAV1;
    this.TOPNAV3 = TOPNAV3;
    this.linearLayout4 = linearLayout4;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEstimateEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEstimateEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes the result the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.content_estimate_edit_signature, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEstimateEditSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ClearBTN;
      Button ClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (ClearBTN == null) {
        break missingId;
      }

      id = R.id.SaveBTN;
      Button SaveBTN = ViewBindings.findChildViewById(rootView, id);
      if (SaveBTN == null) {
        break missingId;
      }

      id = R.id.TOPNAV1;
      Button TOPNAV1 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV1 == null) {
        break missingId;
      }

      id = R.id.TOPNAV3;
      Button TOPNAV3 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ContentEstimateEditSignatureBinding((ConstraintLayout) rootView, ClearBTN, SaveBTN,
          TOPNAV1, TOPNAV3, linearLayout4, signaturePad);
    }
    // id still holds the last id tried, so the message names the first absent view: if ClearBTN is
    // found but SaveBTN is not, it names the SaveBTN resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
