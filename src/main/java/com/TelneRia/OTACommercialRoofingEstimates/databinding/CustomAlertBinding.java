/*
 * Exposes the three buttons of the custom_alert layout, whose root is a ConstraintLayout, as typed
 * fields. inflate builds the tree and forwards its root to bind. bind searches for BTN1, BTN2 and
 * BTN3 in turn and returns a binding only if all three exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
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
 * A view binding over the layout file {@code R.layout.custom_alert}.
 */
public final class CustomAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTN1;

  @NonNull
  public final Button BTN2;

  @NonNull
  public final Button BTN3;

  private CustomAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button BTN1,
      @NonNull Button BTN2, @NonNull Button BTN3) {
    this.rootView = rootView;
    this.BTN1 = BTN1;
    this.BTN2 = BTN2;
    this.BTN3 = BTN3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so attachment is controlled solely by
    // attachToParent. When parent is non-null, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    int id;
    // Example: if BTN2 is absent, id is R.id.BTN2 at the break, BTN3 is never searched, and the
    // message names BTN2.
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

      return new CustomAlertBinding((ConstraintLayout) rootView, BTN1, BTN2, BTN3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
