/*
 * Binds the content_ncpjob_photo layout, which holds four ImageButton and TextView pairs numbered
 * 1 to 4 under a ConstraintLayout root. inflate creates the tree, and bind resolves all eight ids
 * before calling the private constructor. For each number, bind checks the button and then the
 * text. The fields are final and set once, so a binding always refers to the eight views it was
 * built with.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentNcpjobPhotoBinding implements ViewBinding {
  /**
   * Fields come in numbered pairs; nothing in the binding ties a button to its TextView beyond the
   * shared number in their names.
   */
  @NonNull
  public final ImageButton Photo1IMGBTN;

  @NonNull
  public final TextView Photo1LBL;

  @NonNull
  public final ImageButton Photo2IMGBTN;

  @NonNull
  public final TextView Photo2LBL;

  @NonNull
  public final ImageButton Photo3IMGBTN;

  @NonNull
  public final TextView Photo3LBL;

  @NonNull
  public final ImageButton Photo4IMGBTN;

  @NonNull
  public final TextView Photo4LBL;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arguments alternate button and TextView for each number, matching the call at the end of
   * bind.
   */
  private ContentNcpjobPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton Photo1IMGBTN, @NonNull TextView Photo1LBL,
      @NonNull ImageButton Photo2IMGBTN, @NonNull TextView Photo2LBL,
      @NonNull ImageButton Photo3IMGBTN, @NonNull TextView Photo3LBL,
      @NonNull ImageButton Photo4IMGBTN, @NonNull TextView Photo4LBL) {
    this.rootView = rootView;
    this.Photo1IMGBTN = Photo1IMGBTN;
    this.Photo1LBL = Photo1LBL;
    this.Photo2IMGBTN = Photo2IMGBTN;
    this.Photo2LBL = Photo2LBL;
    this.Photo3IMGBTN = Photo3IMGBTN;
    this.Photo3LBL = Photo3LBL;
    this.Photo4IMGBTN = Photo4IMGBTN;
    this.Photo4LBL = Photo4LBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNcpjobPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container LayoutParams until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNcpjobPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.content_ncpjob_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNcpjobPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks run 1IMGBTN, 1LBL, 2IMGBTN and so on. For example, with Photo2LBL and
      // Photo3IMGBTN both absent, the break happens at Photo2LBL and id keeps R.id.Photo2LBL.
      id = R.id.Photo1IMGBTN;
      ImageButton Photo1IMGBTN = ViewBindings.findChildViewById(rootView, id);
      if (Photo1IMGBTN == null) {
        break missingId;
      }

      id = R.id.Photo1LBL;
      TextView Photo1LBL = ViewBindings.findChildViewById(rootView, id);
      if (Photo1LBL == null) {
        break missingId;
      }

      id = R.id.Photo2IMGBTN;
      ImageButton Photo2IMGBTN = ViewBindings.findChildViewById(rootView, id);
      if (Photo2IMGBTN == null) {
        break missingId;
      }

      id = R.id.Photo2LBL;
      TextView Photo2LBL = ViewBindings.findChildViewById(rootView, id);
      if (Photo2LBL == null) {
        break missingId;
      }

      id = R.id.Photo3IMGBTN;
      ImageButton Photo3IMGBTN = ViewBindings.findChildViewById(rootView, id);
      if (Photo3IMGBTN == null) {
        break missingId;
      }

      id = R.id.Photo3LBL;
      TextView Photo3LBL = ViewBindings.findChildViewById(rootView, id);
      if (Photo3LBL == null) {
        break missingId;
      }

      id = R.id.Photo4IMGBTN;
      ImageButton Photo4IMGBTN = ViewBindings.findChildViewById(rootView, id);
      if (Photo4IMGBTN == null) {
        break missingId;
      }

      id = R.id.Photo4LBL;
      TextView Photo4LBL = ViewBindings.findChildViewById(rootView, id);
      if (Photo4LBL == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views.
      return new ContentNcpjobPhotoBinding((ConstraintLayout) rootView, Photo1IMGBTN, Photo1LBL,
          Photo2IMGBTN, Photo2LBL, Photo3IMGBTN, Photo3LBL, Photo4IMGBTN, Photo4LBL);
    }
    // Only this failure path reads Resources; in the example above the name ends in id/Photo2LBL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
