/*
 * Gives typed access to the views of the activity_crew_details_edit layout: inflate builds the
 * view tree and passes its root to bind, which finds CrewDeleteBTN, CrewSaveBTN and textView3 by
 * id and keeps them with the root. Binding an already inflated view skips inflation but runs the
 * same lookups, so both paths fail the same way when a view is missing.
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

public final class ActivityCrewDetailsEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button CrewDeleteBTN;

  @NonNull
  public final Button CrewSaveBTN;

  @NonNull
  public final TextView textView3;

  private ActivityCrewDetailsEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button CrewDeleteBTN, @NonNull Button CrewSaveBTN, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.CrewDeleteBTN = CrewDeleteBTN;
    this.CrewSaveBTN = CrewSaveBTN;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrewDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrewDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true and is added to parent
    // afterwards, so root is the layout's own root view, which bind casts, rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_crew_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrewDetailsEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves id naming the first view
    // not found; when several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.CrewDeleteBTN;
      Button CrewDeleteBTN = ViewBindings.findChildViewById(rootView, id);
      if (CrewDeleteBTN == null) {
        break missingId;
      }

      id = R.id.CrewSaveBTN;
      Button CrewSaveBTN = ViewBindings.findChildViewById(rootView, id);
      if (CrewSaveBTN == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityCrewDetailsEditBinding((CoordinatorLayout) rootView, CrewDeleteBTN,
          CrewSaveBTN, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
