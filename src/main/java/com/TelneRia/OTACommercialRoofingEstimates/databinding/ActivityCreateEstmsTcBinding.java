/*
 * Gives typed access to the back button, next button and title label declared in the
 * activity_create_estms_tc layout. Both inflate overloads end in bind, which resolves the three
 * ids under the supplied root and raises NullPointerException naming the first one it cannot find.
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

public final class ActivityCreateEstmsTcBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MBackBTN;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final TextView TitleLBL;

  private ActivityCreateEstmsTcBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCreateEstmsTcBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEstmsTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_estms_tc, parent, false);
    // Requires a non-null parent when true; the inflater was told not to attach, so this is the
    // only place where the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEstmsTcBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: leaving it through any break skips construction and falls through to the
    // error path below.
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

      return new ActivityCreateEstmsTcBinding((CoordinatorLayout) rootView, MBackBTN, MNextBTN,
          TitleLBL);
    }
    // The message is built from the resource name, so a layout lacking TitleLBL yields the fixed
    // prefix followed by that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
