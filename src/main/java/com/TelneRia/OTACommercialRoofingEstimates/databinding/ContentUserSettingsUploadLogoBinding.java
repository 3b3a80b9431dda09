/*
 * Binds the content_user_settings_upload_logo layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which finds USUL1IMG as an ImageView and USUL2BTN as a Button and
 * keeps them with the root. An instance exists only once both views are found, so its public
 * fields are never null. A missing view ends in a NullPointerException instead.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentUserSettingsUploadLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView USUL1IMG;

  @NonNull
  public final Button USUL2BTN;

  /**
   * Private, so bind is the only way to obtain an instance, and each field comes from a completed
   * lookup.
   */
  private ContentUserSettingsUploadLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView USUL1IMG, @NonNull Button USUL2BTN) {
    this.rootView = rootView;
    this.USUL1IMG = USUL1IMG;
    this.USUL2BTN = USUL2BTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserSettingsUploadLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserSettingsUploadLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so parent only supplies layout parameters. The
    // addView below does any attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_user_settings_upload_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserSettingsUploadLogoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.USUL1IMG;
      ImageView USUL1IMG = ViewBindings.findChildViewById(rootView, id);
      if (USUL1IMG == null) {
        break missingId;
      }

      id = R.id.USUL2BTN;
      Button USUL2BTN = ViewBindings.findChildViewById(rootView, id);
      if (USUL2BTN == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException here even though both views were found.
      return new ContentUserSettingsUploadLogoBinding((ConstraintLayout) rootView, USUL1IMG,
          USUL2BTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
