/*
 * Binds the content_ncpestimate_edit_signature layout, whose six children include four buttons, a
 * LinearLayout and a SignaturePad widget from the signaturepad library. inflate creates the layout
 * and passes its root to bind. bind fills each field by ID and calls the private constructor only
 * when none are missing, so every field of a returned binding is non-null. The root must be a
 * ConstraintLayout.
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

public final class ContentNcpestimateEditSignatureBinding implements ViewBinding {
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
 * Private, so bind is the only way in; the four Button parameters must keep the same order as the
 * arguments bind passes.
 */
private ContentNcpestimateEditSignatureBinding(@NonNull ConstraintLayout rootView,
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
public static ContentNcpestimateEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ContentNcpestimateEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Returns the layout's own root rather than parent; parent, if given, supplies only the layout
  // params until the explicit addView below.
  View root = inflater.inflate(R.layout.content_ncpestimate_edit_signature, parent, false);
  // attachToParent true with a null parent throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentNcpestimateEditSignatureBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out to the error below.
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

    // The resource ID is signature_pad while the field is signaturePad; the layout must put a
    // SignaturePad at this ID, or the assignment throws ClassCastException.
    id = R.id.signature_pad;
    SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
    if (signaturePad == null) {
      break missingId;
    }

    // Reached only when all six lookups succeed.
    return new ContentNcpestimateEditSignatureBinding((ConstraintLayout) rootView, ClearBTN,
        SaveBTN, TOPNAV1, TOPNAV3, linearLayout4, signaturePad);
  }
  // The first absent ID is still in id, so the message names that view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
