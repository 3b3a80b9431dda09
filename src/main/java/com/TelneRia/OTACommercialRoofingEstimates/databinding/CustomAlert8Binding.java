/*
 * Holds references to the eight buttons of the custom_alert8 layout under its ConstraintLayout
 * root. Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Either path ends in bind, which finds BTN1 to BTN8 in order and calls the
 * private constructor with all of them. A missing button makes bind throw before any binding
 * exists, so each public field is non-null once an instance is returned.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * A view binding over the layout file {@code R.layout.custom_alert8}.
 */
public final class CustomAlert8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTN1;

  @NonNull
  public final Button BTN2;

  @NonNull
  public final Button BTN3;

  @NonNull
  public final Button BTN4;

  @NonNull
  public final Button BTN5;

  @NonNull
  public final Button BTN6;

  @NonNull
  public final Button BTN7;

  @NonNull
  public final Button BTN8;

  /**
   * Called only from bind, with the root and all eight buttons already checked non-null.
   */
  private CustomAlert8Binding(@NonNull ConstraintLayout rootView, @NonNull Button BTN1,
      @NonNull Button BTN2, @NonNull Button BTN3, @NonNull Button BTN4, @NonNull Button BTN5,
      @NonNull Button BTN6, @NonNull Button BTN7, @NonNull Button BTN8) {
    this.rootView = rootView;
    this.BTN1 = BTN1;
    this.BTN2 = BTN2;
    this.BTN3 = BTN3;
    this.BTN4 = BTN4;
    this.BTN5 = BTN5;
    this.BTN6 = BTN6;
    this.BTN7 = BTN7;
    this.BTN8 = BTN8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlert8Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlert8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlert8Binding bind(@NonNull View rootView) {
    int id;
    // All eight lookups sit in one labelled block. Any null result breaks out with id still set to
    // the failed lookup, skipping the remaining searches and the constructor.
    missingId: {
      id = R.id.BTN1;
      Button BTN1 = ViewBindings.findChildViewById(rootView, id);
      if (BTN1 == null) {
        break missingId;
      }

      id = R.id.BTN2;
      Button BTN2 = ViewBindings.findChildViewById(rootView, id);
      if (BTN2 == null) {
        break missingId;
      }

      id = R.id.BTN3;
      Button BTN3 = ViewBindings.findChildViewById(rootView, id);
      if (BTN3 == null) {
        break missingId;
      }

      id = R.id.BTN4;
      Button BTN4 = ViewBindings.findChildViewById(rootView, id);
      if (BTN4 == null) {
        break missingId;
      }

      id = R.id.BTN5;
      Button BTN5 = ViewBindings.findChildViewById(rootView, id);
      if (BTN5 == null) {
        break missingId;
      }

      id = R.id.BTN6;
      Button BTN6 = ViewBindings.findChildViewById(rootView, id);
      if (BTN6 == null) {
        break missingId;
      }

      id = R.id.BTN7;
      Button BTN7 = ViewBindings.findChildViewById(rootView, id);
      if (BTN7 == null) {
        break missingId;
      }

      id = R.id.BTN8;
      Button BTN8 = ViewBindings.findChildViewById(rootView, id);
      if (BTN8 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after every button was found, so the layout
      // root must be of that type.
      return new CustomAlert8Binding((ConstraintLayout) rootView, BTN1, BTN2, BTN3, BTN4, BTN5,
          BTN6, BTN7, BTN8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
