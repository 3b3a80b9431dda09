/*
 * Wraps the activity_user_settings_upload_logo layout with final references to a CoordinatorLayout
 * root, MyLBackBTN, button2 and textView3. Creation runs through inflate, which inflates and
 * optionally attaches the root. It then goes through bind, which resolves each id under that root
 * and throws at the first one that is absent.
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

public final class ActivityUserSettingsUploadLogoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MyLBackBTN;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView3;

  /**
   * Private; bind calls it only after all three lookups have returned non-null views.
   */
  private ActivityUserSettingsUploadLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button MyLBackBTN, @NonNull Button button2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.MyLBackBTN = MyLBackBTN;
    this.button2 = button2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsUploadLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsUploadLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which is what bind needs even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_user_settings_upload_logo, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsUploadLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.MyLBackBTN;
      Button MyLBackBTN = ViewBindings.findChildViewById(rootView, id);
      if (MyLBackBTN == null) {
        break missingId;
      }

      // Reached only if MyLBackBTN was found; if button2 is missing, id is R.id.button2 at the
      // break.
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

      return new ActivityUserSettingsUploadLogoBinding((CoordinatorLayout) rootView, MyLBackBTN,
          button2, textView3);
    }
    // Maps id to its resource name so the exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
