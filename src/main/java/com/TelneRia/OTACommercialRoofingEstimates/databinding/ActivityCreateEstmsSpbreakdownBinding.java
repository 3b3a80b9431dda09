/*
 * Finds the back button, next button and title label of the activity_create_estms_spbreakdown
 * layout once and keeps them as typed fields. Either inflate path hands the new root to bind,
 * which checks each required view in turn and stops at the first one it cannot find.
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

public final class ActivityCreateEstmsSpbreakdownBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, so a layout with a different
   * top view fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MBackBTN;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final TextView TitleLBL;

  private ActivityCreateEstmsSpbreakdownBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCreateEstmsSpbreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEstmsSpbreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; it is added by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_estms_spbreakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEstmsSpbreakdownBinding bind(@NonNull View rootView) {
    // Keeps the id under check so the throw below names the first missing view: if MBackBTN is
    // found but MNextBTN is not, the message carries the resource name of MNextBTN.
    int id;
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

      return new ActivityCreateEstmsSpbreakdownBinding((CoordinatorLayout) rootView, MBackBTN,
          MNextBTN, TitleLBL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
