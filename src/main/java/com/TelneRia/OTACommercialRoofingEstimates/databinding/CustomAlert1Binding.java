/*
 * Binds the custom_alert1 layout to one Button field, BTN1, under a ConstraintLayout root, where
 * both inflate overloads end in bind and bind fails if BTN1 is absent.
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

public final class CustomAlert1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTN1;

  private CustomAlert1Binding(@NonNull ConstraintLayout rootView, @NonNull Button BTN1) {
    this.rootView = rootView;
    this.BTN1 = BTN1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlert1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlert1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlert1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Setting id first lets the error path name BTN1 by its resource name if the lookup below
      // returns null.
      id = R.id.BTN1;
      Button BTN1 = ViewBindings.findChildViewById(rootView, id);
      if (BTN1 == null) {
        break missingId;
      }

      // Reached only when BTN1 was found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CustomAlert1Binding((ConstraintLayout) rootView, BTN1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
