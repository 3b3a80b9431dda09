/*
 * Holds the views of the activity_user_settings_my_account layout: a CoordinatorLayout root,
 * MyABackBTN, button2 and textView3. inflate turns the layout into a view tree and hands the root
 * to bind. bind is the single place where views are looked up and where a missing one becomes an
 * exception. As a result, fields are set once and are never null.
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

public final class ActivityUserSettingsMyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MyABackBTN;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView3;

  /**
   * Reached only from bind, once MyABackBTN, button2 and textView3 are all non-null.
   */
  private ActivityUserSettingsMyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button MyABackBTN, @NonNull Button button2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.MyABackBTN = MyABackBTN;
    this.button2 = button2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false, so it returns the layout root rather than parent;
    // attaching happens next if asked.
    View root = inflater.inflate(R.layout.activity_user_settings_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsMyAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.MyABackBTN;
      Button MyABackBTN = ViewBindings.findChildViewById(rootView, id);
      if (MyABackBTN == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Third and last check; a null here leaves id as R.id.textView3.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityUserSettingsMyAccountBinding((CoordinatorLayout) rootView, MyABackBTN,
          button2, textView3);
    }
    // The missing id's resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
