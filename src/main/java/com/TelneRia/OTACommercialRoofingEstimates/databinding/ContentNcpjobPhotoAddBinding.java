/*
 * Binds the content_ncpjob_photo_add layout, giving direct references to two EditTexts, an
 * ImageView and a Button under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, and bind can also wrap a tree inflated elsewhere. A binding is created only when all four
 * ids resolve beneath the root and the root is a ConstraintLayout.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentNcpjobPhotoAddBinding implements ViewBinding {
  @NonNull
  public final EditText PhotoDetailsTF;

  @NonNull
  public final ImageView PhotoIMG;

  @NonNull
  public final EditText PhotoTitleTF;

  @NonNull
  public final Button PhotoUploadBTN;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the references as given; it is reachable only through bind.
   */
  private ContentNcpjobPhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText PhotoDetailsTF, @NonNull ImageView PhotoIMG,
      @NonNull EditText PhotoTitleTF, @NonNull Button PhotoUploadBTN) {
    this.rootView = rootView;
    this.PhotoDetailsTF = PhotoDetailsTF;
    this.PhotoIMG = PhotoIMG;
    this.PhotoTitleTF = PhotoTitleTF;
    this.PhotoUploadBTN = PhotoUploadBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNcpjobPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNcpjobPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the root's layout_ attributes for that
    // parent, while root stays the returned view.
    View root = inflater.inflate(R.layout.content_ncpjob_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true and a view is missing, bind throws after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentNcpjobPhotoAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is PhotoDetailsTF, PhotoIMG, PhotoTitleTF, PhotoUploadBTN. A view is
      // reported missing only if every view before it was found.
      id = R.id.PhotoDetailsTF;
      EditText PhotoDetailsTF = ViewBindings.findChildViewById(rootView, id);
      if (PhotoDetailsTF == null) {
        break missingId;
      }

      id = R.id.PhotoIMG;
      ImageView PhotoIMG = ViewBindings.findChildViewById(rootView, id);
      if (PhotoIMG == null) {
        break missingId;
      }

      id = R.id.PhotoTitleTF;
      EditText PhotoTitleTF = ViewBindings.findChildViewById(rootView, id);
      if (PhotoTitleTF == null) {
        break missingId;
      }

      id = R.id.PhotoUploadBTN;
      Button PhotoUploadBTN = ViewBindings.findChildViewById(rootView, id);
      if (PhotoUploadBTN == null) {
        break missingId;
      }

      return new ContentNcpjobPhotoAddBinding((ConstraintLayout) rootView, PhotoDetailsTF,
          PhotoIMG, PhotoTitleTF, PhotoUploadBTN);
    }
    // Turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
