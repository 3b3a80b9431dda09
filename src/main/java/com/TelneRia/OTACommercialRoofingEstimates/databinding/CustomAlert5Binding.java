/*
 * Binds the custom_alert5 layout to five Button fields, BTN1 through BTN5, under a
 * ConstraintLayout root. Each inflate overload inflates the layout, attaches it to parent only
 * when asked, and hands the root to bind. bind looks up the five buttons in numeric order and
 * throws on the first one missing, so a binding exists only with all five present.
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

public final class CustomAlert5Binding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build an instance, and it passes five buttons already
   * checked for null.
   */
  private CustomAlert5Binding(@NonNull ConstraintLayout rootView, @NonNull Button BTN1,
      @NonNull Button BTN2, @NonNull Button BTN3, @NonNull Button BTN4, @NonNull Button BTN5) {
    this.rootView = rootView;
    this.BTN1 = BTN1;
    this.BTN2 = BTN2;
    this.BTN3 = BTN3;
    this.BTN4 = BTN4;
    this.BTN5 = BTN5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlert5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlert5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root, which bind needs; a true
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_alert5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlert5Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is updated before each lookup so a break names the button just tried; if BTN3 and BTN5
      // were both absent, the break comes at BTN3 and only BTN3 is reported.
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

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CustomAlert5Binding((ConstraintLayout) rootView, BTN1, BTN2, BTN3, BTN4, BTN5);
    }
    // The numeric id left from the failed lookup becomes its resource name, and the failure is
    // thrown as a NullPointerException at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
