/*
 * Binds the activity_crew_details layout and exposes its two buttons, CrewBackBTN and CrewEditBTN,
 * and the text view textView3. Whether it is reached through inflate or called on an existing
 * root, bind searches under that root for each id in turn and either returns a wrapper holding all
 * three or throws naming the first id not found.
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

public final class ActivityCrewDetailsBinding implements ViewBinding {
  /**
   * The root that bind cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button CrewBackBTN;

  @NonNull
  public final Button CrewEditBTN;

  @NonNull
  public final TextView textView3;

  private ActivityCrewDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button CrewBackBTN, @NonNull Button CrewEditBTN, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.CrewBackBTN = CrewBackBTN;
    this.CrewEditBTN = CrewEditBTN;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crew_details, parent, false);
    // Attachment is done here by addView, not by the inflater, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, which after a break is the missing view, such as
    // CrewEditBTN when only that button is absent.
    missingId: {
      id = R.id.CrewBackBTN;
      Button CrewBackBTN = ViewBindings.findChildViewById(rootView, id);
      if (CrewBackBTN == null) {
        break missingId;
      }

      id = R.id.CrewEditBTN;
      Button CrewEditBTN = ViewBindings.findChildViewById(rootView, id);
      if (CrewEditBTN == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityCrewDetailsBinding((CoordinatorLayout) rootView, CrewBackBTN, CrewEditBTN,
          textView3);
    }
    // Resolves the numeric id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
