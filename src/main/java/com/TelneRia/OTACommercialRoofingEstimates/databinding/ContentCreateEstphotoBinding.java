/*
 * Binds the content_create_estphoto layout, which holds four ImageButton and TextView pairs
 * numbered 1 to 4 under a ConstraintLayout root. inflate builds the tree, and bind looks up the
 * eight children, alternating each ImageButton with its TextView. bind then builds the binding
 * through the private constructor. A missing view aborts bind at that point with a
 * NullPointerException naming its id, so callers never receive a partly filled binding.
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

public final class ContentCreateEstphotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in numbered pairs, an ImageButton and a TextView sharing the same number. All
   * eight are required by bind.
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

  /**
   * Private, so the only way to get an instance is through bind or inflate, which pass all eight
   * views non-null.
   */
  private ContentCreateEstphotoBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentCreateEstphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller owns placing the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind must receive.
    // Attaching by hand afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_create_estphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstphotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return below and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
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

      // Last lookup. If only Photo4LBL is missing, the seven earlier views are found and then
      // discarded when bind throws.
      id = R.id.Photo4LBL;
      TextView Photo4LBL = ViewBindings.findChildViewById(rootView, id);
      if (Photo4LBL == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, only after every lookup succeeds; another root
      // type throws a ClassCastException.
      return new ContentCreateEstphotoBinding((ConstraintLayout) rootView, Photo1IMGBTN, Photo1LBL,
          Photo2IMGBTN, Photo2LBL, Photo3IMGBTN, Photo3LBL, Photo4IMGBTN, Photo4LBL);
    }
    // The full resource name, such as package:id/Photo4LBL, makes the message identify the view
    // rather than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
