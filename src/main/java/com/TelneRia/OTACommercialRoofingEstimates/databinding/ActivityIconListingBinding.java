/*
 * Exposes the activity_icon_listing layout's FeaturesBackBTN, button2 and textView3 as final
 * fields set once at construction. inflate produces the view tree from the layout and hands it to
 * bind. bind resolves each id beneath the root and then either builds the binding with the root
 * cast to CoordinatorLayout or throws, naming the id it could not find.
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

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * this layout.
 */
public final class ActivityIconListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button FeaturesBackBTN;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView3;

  private ActivityIconListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button FeaturesBackBTN, @NonNull Button button2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.FeaturesBackBTN = FeaturesBackBTN;
    this.button2 = button2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_icon_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root whether or not it was attached, so the same checks
    // run in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityIconListingBinding bind(@NonNull View rootView) {
    int id;
    // If FeaturesBackBTN is found but button2 is not, id is R.id.button2 when control leaves the
    // block, and that name goes into the exception.
    missingId: {
      id = R.id.FeaturesBackBTN;
      Button FeaturesBackBTN = ViewBindings.findChildViewById(rootView, id);
      if (FeaturesBackBTN == null) {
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

      return new ActivityIconListingBinding((CoordinatorLayout) rootView, FeaturesBackBTN, button2,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
