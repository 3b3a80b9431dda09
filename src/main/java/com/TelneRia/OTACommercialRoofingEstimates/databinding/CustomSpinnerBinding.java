/*
 * Binds the custom_spinner layout, a LinearLayout root that contains a Spinner with id spinner1.
 * bind first takes the root itself as multispinner, then searches the root's descendants for
 * spinner1. It returns the binding when spinner1 is found and otherwise throws a
 * NullPointerException with that id's resource name.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * A view binding over the layout file {@code R.layout.custom_spinner}.
 */
public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field rather than looking it up.
   */
  @NonNull
  public final LinearLayout multispinner;

  @NonNull
  public final Spinner spinner1;

  private CustomSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multispinner, @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.multispinner = multispinner;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if spinner1 exists.
    LinearLayout multispinner = (LinearLayout) rootView;

    int id;
    // Only one lookup is made, so a thrown message always names spinner1.
    missingId: {
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      return new CustomSpinnerBinding((LinearLayout) rootView, multispinner, spinner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
