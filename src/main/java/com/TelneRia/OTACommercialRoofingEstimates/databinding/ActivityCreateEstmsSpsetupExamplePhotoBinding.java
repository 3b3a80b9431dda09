/*
 * Wraps the inflated activity_create_estms_spsetup_example_photo layout and exposes its back
 * button, next button and title label as fields. Control runs from either inflate overload into
 * bind, which can also be called directly on an existing view; bind looks up each id under the
 * root and constructs the wrapper only when all of them are present.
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

public final class ActivityCreateEstmsSpsetupExamplePhotoBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MBackBTN;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final TextView TitleLBL;

  private ActivityCreateEstmsSpsetupExamplePhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button MBackBTN, @NonNull Button MNextBTN, @NonNull TextView TitleLBL) {
    this.rootView = rootView;
    this.MBackBTN = MBackBTN;
    this.MNextBTN = MNextBTN;
    this.TitleLBL = TitleLBL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEstmsSpsetupExamplePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEstmsSpsetupExamplePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater use it only to build layout params.
    View root = inflater.inflate(R.layout.activity_create_estms_spsetup_example_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEstmsSpsetupExamplePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order MBackBTN, MNextBTN, TitleLBL; if several are absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.MBackBTN;
      Button MBackBTN = ViewBindings.findChildViewById(rootView, id);
      if (MBackBTN == null) {
        break missingId;
      }

      id = R.id.MNextBTN;
      Button MNextBTN = ViewBindings.findChildViewById(rootView, id);
      if (MNextBTN == null) {
        break missingId;
      }

      id = R.id.TitleLBL;
      TextView TitleLBL = ViewBindings.findChildViewById(rootView, id);
      if (TitleLBL == null) {
        break missingId;
      }

      return new ActivityCreateEstmsSpsetupExamplePhotoBinding((CoordinatorLayout) rootView,
          MBackBTN, MNextBTN, TitleLBL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
