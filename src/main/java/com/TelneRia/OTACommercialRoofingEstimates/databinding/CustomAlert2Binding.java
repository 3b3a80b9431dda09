/*
 * Binds the custom_alert2 layout to two Button fields, BTN1 and BTN2, under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up the buttons in order and throws on the
 * first one missing, so a binding always holds both.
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

public final class CustomAlert2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTN1;

  @NonNull
  public final Button BTN2;

  private CustomAlert2Binding(@NonNull ConstraintLayout rootView, @NonNull Button BTN1,
      @NonNull Button BTN2) {
    this.rootView = rootView;
    this.BTN1 = BTN1;
    this.BTN2 = BTN2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlert2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, as bind needs; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_alert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlert2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.BTN1;
      Button BTN1 = ViewBindings.findChildViewById(rootView, id);
      if (BTN1 == null) {
        break missingId;
      }

      // BTN1 is checked first, so if both buttons are absent the error names only BTN1.
      id = R.id.BTN2;
      Button BTN2 = ViewBindings.findChildViewById(rootView, id);
      if (BTN2 == null) {
        break missingId;
      }

      // Reached only with both buttons found; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new CustomAlert2Binding((ConstraintLayout) rootView, BTN1, BTN2);
    }
    // The id left from the failed lookup is turned into its resource name and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
