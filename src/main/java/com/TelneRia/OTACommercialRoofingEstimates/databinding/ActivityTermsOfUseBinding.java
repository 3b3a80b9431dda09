/*
 * Holds the views of the activity_terms_of_use layout: a CoordinatorLayout root, the buttons
 * TOUBackBTN and button2, and textView3. inflate builds the tree and calls bind. bind fills the
 * fields only once every id resolves, so callers can use each field without a null check.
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

public final class ActivityTermsOfUseBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view the layout was inflated to, cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button TOUBackBTN;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView3;

  private ActivityTermsOfUseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button TOUBackBTN, @NonNull Button button2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.TOUBackBTN = TOUBackBTN;
    this.button2 = button2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root even when parent is given.
    View root = inflater.inflate(R.layout.activity_terms_of_use, parent, false);
    // Requires a non-null parent when true; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups go TOUBackBTN, button2, textView3. For example, if button2 and textView3 are both
    // missing, only button2's id is reported.
    missingId: {
      id = R.id.TOUBackBTN;
      Button TOUBackBTN = ViewBindings.findChildViewById(rootView, id);
      if (TOUBackBTN == null) {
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

      return new ActivityTermsOfUseBinding((CoordinatorLayout) rootView, TOUBackBTN, button2,
          textView3);
    }
    // Only reached by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
