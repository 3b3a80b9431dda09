/*
 * Holds direct references to the eighteen TextViews of the content_material_reference_list layout.
 * The inflate overloads create the layout and pass its root to bind, and callers with an existing
 * tree can call bind directly. bind looks up every child before calling the private constructor
 * and throws a NullPointerException naming the first absent ID, so a returned binding never has a
 * null field. The root must be a ConstraintLayout, which getRoot returns unchanged.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentMaterialReferenceListBinding implements ViewBinding {
/**
 * The same object that was passed to bind, held as a ConstraintLayout after the cast.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView MR9LBL;

@NonNull
public final TextView MRF10CLLBL;

@NonNull
public final TextView MRF11LBL;

@NonNull
public final TextView MRF12CLLBL;

@NonNull
public final TextView MRF13LBL;

@NonNull
public final TextView MRF14CLLBL;

@NonNull
public final TextView MRF15LBL;

@NonNull
public final TextView MRF16CLLBL;

@NonNull
public final TextView MRF17LBL;

@NonNull
public final TextView MRF18CLLBL;

@NonNull
public final TextView MRF1LBL;

@NonNull
public final TextView MRF2CLLBL;

@NonNull
public final TextView MRF3LBL;

@NonNull
public final TextView MRF4CLLBL;

@NonNull
public final TextView MRF5LBL;

@NonNull
public final TextView MRF6CLLBL;

@NonNull
public final TextView MRF7LBL;

@NonNull
public final TextView MRF8CLLBL;

/**
 * All eighteen parameters are TextViews, so the compiler cannot catch a misplaced argument; the
 * order here must match the order of the arguments in bind's return statement.
 */
private ContentMaterialReferenceListBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView MR9LBL, @NonNull TextView MRF10CLLBL, @NonNull TextView MRF11LBL,
    @NonNull TextView MRF12CLLBL, @NonNull TextView MRF13LBL, @NonNull TextView MRF14CLLBL,
    @NonNull TextView MRF15LBL, @NonNull TextView MRF16CLLBL, @NonNull TextView MRF17LBL,
    @NonNull TextView MRF18CLLBL, @NonNull TextView MRF1LBL, @NonNull TextView MRF2CLLBL,
    @NonNull TextView MRF3LBL, @NonNull TextView MRF4CLLBL, @NonNull TextView MRF5LBL,
    @NonNull TextView MRF6CLLBL, @NonNull TextView MRF7LBL, @NonNull TextView MRF8CLLBL) {
  this.rootView = rootView;
  this.MR9LBL = MR9LBL;
  this.MRF10CLLBL = MRF10CLLBL;
  this.MRF11LBL = MRF11LBL;
  this.MRF12CLLBL = MRF12CLLBL;
  this.MRF13LBL = MRF13LBL;
  this.MRF14CLLBL = MRF14CLLBL;
  this.MRF15LBL = MRF15LBL;
  this.MRF16CLLBL = MRF16CLLBL;
  this.MRF17LBL = MRF17LBL;
  this.MRF18CLLBL = MRF18CLLBL;
  this.MRF1LBL = MRF1LBL;
  this.MRF2CLLBL = MRF2CLLBL;
  this.MRF3LBL = MRF3LBL;
  this.MRF4CLLBL = MRF4CLLBL;
  this.MRF5LBL = MRF5LBL;
  this.MRF6CLLBL = MRF6CLLBL;
  this.MRF7LBL = MRF7LBL;
  this.MRF8CLLBL = MRF8CLLBL;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentMaterialReferenceListBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses no parent, so the root gets no container layout params and stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentMaterialReferenceListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false makes the inflater return the layout's root instead of parent, while parent, if
  // given, still decides the root's layout params.
  View root = inflater.inflate(R.layout.content_material_reference_list, parent, false);
  // A true flag with a null parent fails at addView with a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentMaterialReferenceListBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out to the error below.
  int id;
  // The lookups run in text order rather than numeric order, so MRF18CLLBL is checked before
  // MRF1LBL. If both are absent, MRF18CLLBL is the ID reported, because id still holds it when the
  // break happens.
  missingId: {
    id = R.id.MR9LBL;
    TextView MR9LBL = ViewBindings.findChildViewById(rootView, id);
    if (MR9LBL == null) {
      break missingId;
    }

    id = R.id.MRF10CLLBL;
    TextView MRF10CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF10CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF11LBL;
    TextView MRF11LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF11LBL == null) {
      break missingId;
    }

    id = R.id.MRF12CLLBL;
    TextView MRF12CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF12CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF13LBL;
    TextView MRF13LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF13LBL == null) {
      break missingId;
    }

    id = R.id.MRF14CLLBL;
    TextView MRF14CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF14CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF15LBL;
    TextView MRF15LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF15LBL == null) {
      break missingId;
    }

    id = R.id.MRF16CLLBL;
    TextView MRF16CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF16CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF17LBL;
    TextView MRF17LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF17LBL == null) {
      break missingId;
    }

    id = R.id.MRF18CLLBL;
    TextView MRF18CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF18CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF1LBL;
    TextView MRF1LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF1LBL == null) {
      break missingId;
    }

    id = R.id.MRF2CLLBL;
    TextView MRF2CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF2CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF3LBL;
    TextView MRF3LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF3LBL == null) {
      break missingId;
    }

    id = R.id.MRF4CLLBL;
    TextView MRF4CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF4CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF5LBL;
    TextView MRF5LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF5LBL == null) {
      break missingId;
    }

    id = R.id.MRF6CLLBL;
    TextView MRF6CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF6CLLBL == null) {
      break missingId;
    }

    id = R.id.MRF7LBL;
    TextView MRF7LBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF7LBL == null) {
      break missingId;
    }

    id = R.id.MRF8CLLBL;
    TextView MRF8CLLBL = ViewBindings.findChildViewById(rootView, id);
    if (MRF8CLLBL == null) {
      break missingId;
    }

    // Reached only after all eighteen lookups return a view; a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new ContentMaterialReferenceListBinding((ConstraintLayout) rootView, MR9LBL,
        MRF10CLLBL, MRF11LBL, MRF12CLLBL, MRF13LBL, MRF14CLLBL, MRF15LBL, MRF16CLLBL, MRF17LBL,
        MRF18CLLBL, MRF1LBL, MRF2CLLBL, MRF3LBL, MRF4CLLBL, MRF5LBL, MRF6CLLBL, MRF7LBL, MRF8CLLBL);
  }
  // Turns the numeric ID held in id into a readable resource name so the message names the view
  // the layout lacks.
  String missingId = rootView.getResources().getResourceName(id);
  // Throws rather than returning null, so callers always get either a fully populated binding or
  // an exception.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
