/*
 * Binds the activity_create_estms_ca layout to typed fields for its MBackBTN and MNextBTN buttons
 * and its TitleLBL label. Each inflate overload builds the view tree and passes the root to bind.
 * bind looks up every required child by id and throws if any is missing, so a built instance never
 * holds a null view.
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

public final class ActivityCreateEstmsCaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CoordinatorLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MBackBTN;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final TextView TitleLBL;

  private ActivityCreateEstmsCaBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCreateEstmsCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEstmsCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params, with attaching left to addView
    // below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_estms_ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEstmsCaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view not found, in
    // the order MBackBTN, MNextBTN, TitleLBL.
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

      return new ActivityCreateEstmsCaBinding((CoordinatorLayout) rootView, MBackBTN, MNextBTN,
          TitleLBL);
    }
    // For example, with only TitleLBL absent, id is R.id.TitleLBL and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
