/*
 * Connects the activity_estimate_list layout to code through three fields, EstimateNEW, button2
 * and textView3, plus the CoordinatorLayout root. inflate turns the layout into views and calls
 * bind. bind finds each field by id under the root, and a missing one aborts with an exception
 * naming it, so a partly filled binding is not returned.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ActivityEstimateListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button EstimateNEW;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView3;

  private ActivityEstimateListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button EstimateNEW, @NonNull Button button2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.EstimateNEW = EstimateNEW;
    this.button2 = button2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container-derived layout params and is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estimate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both EstimateNEW and button2 are absent, the exception
      // names EstimateNEW.
      id = R.id.EstimateNEW;
      Button EstimateNEW = ViewBindings.findChildViewById(rootView, id);
      if (EstimateNEW == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityEstimateListBinding((CoordinatorLayout) rootView, EstimateNEW, button2,
          textView3);
    }
    // Resolving the name needs rootView's Resources; the id used is the one stored just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
