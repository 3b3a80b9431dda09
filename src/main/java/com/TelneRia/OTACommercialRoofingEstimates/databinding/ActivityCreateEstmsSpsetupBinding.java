/*
 * Binds the activity_create_estms_spsetup layout to three typed views: a back button, a next
 * button and a title label. inflate produces a root that is either detached or added to a parent,
 * then passes it to bind; bind resolves the views in a fixed order and throws if any is absent, so
 * a returned instance always holds all three.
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

public final class ActivityCreateEstmsSpsetupBinding implements ViewBinding {
  /**
   * The CoordinatorLayout cast in bind means the layout's top view must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MBackBTN;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final TextView TitleLBL;

  private ActivityCreateEstmsSpsetupBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCreateEstmsSpsetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEstmsSpsetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView and never by the inflater itself;
    // a null parent with true throws there.
    View root = inflater.inflate(R.layout.activity_create_estms_spsetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEstmsSpsetupBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return and leaves id set to the view that was not found.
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

      return new ActivityCreateEstmsSpsetupBinding((CoordinatorLayout) rootView, MBackBTN, MNextBTN,
          TitleLBL);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so a missing TitleLBL
    // is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
