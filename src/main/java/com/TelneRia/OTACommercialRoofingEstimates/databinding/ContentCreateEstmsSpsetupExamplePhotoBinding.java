/*
 * Binds the content_create_estms_spsetup_example_photo layout, whose only required child is the
 * ImageView ExampleIMG. inflate builds the tree and calls bind, which looks up that one view. bind
 * either wraps it together with the ConstraintLayout root or throws a NullPointerException naming
 * the missing id.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstmsSpsetupExamplePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ExampleIMG;

  private ContentCreateEstmsSpsetupExamplePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ExampleIMG) {
    this.rootView = rootView;
    this.ExampleIMG = ExampleIMG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmsSpsetupExamplePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsSpsetupExamplePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches by
    // hand only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.content_create_estms_spsetup_example_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsSpsetupExamplePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ExampleIMG;
      ImageView ExampleIMG = ViewBindings.findChildViewById(rootView, id);
      if (ExampleIMG == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ContentCreateEstmsSpsetupExamplePhotoBinding((ConstraintLayout) rootView,
          ExampleIMG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
