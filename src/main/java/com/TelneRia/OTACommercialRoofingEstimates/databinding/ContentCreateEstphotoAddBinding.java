/*
 * Binds the content_create_estphoto_add layout to typed fields: two EditText fields, an ImageView
 * and a Button under a ConstraintLayout root. inflate creates the views, and bind resolves the
 * four children by id in declaration order. It throws a NullPointerException naming the first id
 * not found. On success every public field is final and non-null.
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

public final class ContentCreateEstphotoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText PhotoDetailsTF;

  @NonNull
  public final ImageView PhotoIMG;

  @NonNull
  public final EditText PhotoTitleTF;

  @NonNull
  public final Button PhotoUploadBTN;

  private ContentCreateEstphotoAddBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentCreateEstphotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstphotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then adds it to parent only
    // when asked. bind then finds the four views under that root.
    View root = inflater.inflate(R.layout.content_create_estphoto_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstphotoAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // Last of the four lookups; if PhotoUploadBTN is missing, id holds R.id.PhotoUploadBTN when
      // the block is left.
      id = R.id.PhotoUploadBTN;
      Button PhotoUploadBTN = ViewBindings.findChildViewById(rootView, id);
      if (PhotoUploadBTN == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws a ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ContentCreateEstphotoAddBinding((ConstraintLayout) rootView, PhotoDetailsTF,
          PhotoIMG, PhotoTitleTF, PhotoUploadBTN);
    }
    // Example: a layout lacking PhotoTitleTF yields a message ending in id/PhotoTitleTF, and
    // PhotoUploadBTN is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
