/*
 * Binds the custom_alert4 layout to four Button fields, BTN1 through BTN4, under a
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it through
 * the inflater, attach it by hand when asked, and then pass the root to bind. bind checks the
 * buttons in numeric order and throws on the first one missing, so a constructed binding always
 * holds all four.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class CustomAlert4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTN1;

  @NonNull
  public final Button BTN2;

  @NonNull
  public final Button BTN3;

  @NonNull
  public final Button BTN4;

  /**
   * Private, so instances come only from bind, which passes four buttons already checked for null.
   */
  private CustomAlert4Binding(@NonNull ConstraintLayout rootView, @NonNull Button BTN1,
      @NonNull Button BTN2, @NonNull Button BTN3, @NonNull Button BTN4) {
    this.rootView = rootView;
    this.BTN1 = BTN1;
    this.BTN2 = BTN2;
    this.BTN3 = BTN3;
    this.BTN4 = BTN4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlert4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlert4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root for bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_alert4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlert4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the button just tried; with BTN2 and
      // BTN4 both absent, only BTN2 is named.
      id = R.id.BTN1;
      Button BTN1 = ViewBindings.findChildViewById(rootView, id);
      if (BTN1 == null) {
        break missingId;
      }

      id = R.id.BTN2;
      Button BTN2 = ViewBindings.findChildViewById(rootView, id);
      if (BTN2 == null) {
        break missingId;
      }

      id = R.id.BTN3;
      Button BTN3 = ViewBindings.findChildViewById(rootView, id);
      if (BTN3 == null) {
        break missingId;
      }

      id = R.id.BTN4;
      Button BTN4 = ViewBindings.findChildViewById(rootView, id);
      if (BTN4 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast can still throw
      // ClassCastException.
      return new CustomAlert4Binding((ConstraintLayout) rootView, BTN1, BTN2, BTN3, BTN4);
    }
    // getResourceName turns the last id tried into its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
