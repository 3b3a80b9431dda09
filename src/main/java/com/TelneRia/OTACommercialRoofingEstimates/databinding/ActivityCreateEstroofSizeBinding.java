/*
 * Binds the app bar layout Appbab, the back button, the next button and textView3 of the
 * activity_create_estroof_size layout to typed fields. Inflation routes its root into bind, which
 * resolves the four ids beneath it in declaration order and throws NullPointerException naming the
 * first missing one; only when all four exist does it construct the wrapper.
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
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreateEstroofSizeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, so the layout's top view must
   * be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Must be an AppBarLayout in the layout; it is the first id checked, so its absence is reported
   * even if later views are also missing.
   */
  @NonNull
  public final AppBarLayout Appbab;

  @NonNull
  public final Button MBackBTN;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final TextView textView3;

  private ActivityCreateEstroofSizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout Appbab, @NonNull Button MBackBTN, @NonNull Button MNextBTN,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.Appbab = Appbab;
    this.MBackBTN = MBackBTN;
    this.MNextBTN = MNextBTN;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEstroofSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEstroofSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout root; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_estroof_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEstroofSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Appbab;
      AppBarLayout Appbab = ViewBindings.findChildViewById(rootView, id);
      if (Appbab == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityCreateEstroofSizeBinding((CoordinatorLayout) rootView, Appbab, MBackBTN,
          MNextBTN, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
