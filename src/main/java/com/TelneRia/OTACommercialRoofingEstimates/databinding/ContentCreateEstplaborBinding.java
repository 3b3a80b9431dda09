/*
 * Holds direct references to the views of the content_create_estplabor layout, so callers reach
 * them without repeated id lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds six child views by id and throws if any is absent; otherwise it passes them
 * to the private constructor. The resulting object keeps the root and the six views in final
 * fields for its whole life, and getRoot returns the same root that bind received.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstplaborBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout there; a layout whose root is any other
   * type makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final EditText PLNoDayTF;

  @NonNull
  public final EditText PLNoEmpTF;

  @NonNull
  public final EditText PLNoHrsTF;

  @NonNull
  public final EditText PLPayTF;

  @NonNull
  public final TextView PLTotalLBL;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * by id and is non-null.
   */
  private ContentCreateEstplaborBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL, @NonNull EditText PLNoDayTF, @NonNull EditText PLNoEmpTF,
      @NonNull EditText PLNoHrsTF, @NonNull EditText PLPayTF, @NonNull TextView PLTotalLBL) {
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.PLNoDayTF = PLNoDayTF;
    this.PLNoEmpTF = PLNoEmpTF;
    this.PLNoHrsTF = PLNoHrsTF;
    this.PLPayTF = PLPayTF;
    this.PLTotalLBL = PLTotalLBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstplaborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstplaborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs, while a non-null parent still supplies layout parameters.
    // Attaching is then done by hand, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_create_estplabor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstplaborBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CI1LBL;
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.PLNoDayTF;
      EditText PLNoDayTF = ViewBindings.findChildViewById(rootView, id);
      if (PLNoDayTF == null) {
        break missingId;
      }

      id = R.id.PLNoEmpTF;
      EditText PLNoEmpTF = ViewBindings.findChildViewById(rootView, id);
      if (PLNoEmpTF == null) {
        break missingId;
      }

      id = R.id.PLNoHrsTF;
      EditText PLNoHrsTF = ViewBindings.findChildViewById(rootView, id);
      if (PLNoHrsTF == null) {
        break missingId;
      }

      id = R.id.PLPayTF;
      EditText PLPayTF = ViewBindings.findChildViewById(rootView, id);
      if (PLPayTF == null) {
        break missingId;
      }

      id = R.id.PLTotalLBL;
      TextView PLTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (PLTotalLBL == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, in the order CI1LBL through PLTotalLBL.
      return new ContentCreateEstplaborBinding((ConstraintLayout) rootView, CI1LBL, PLNoDayTF,
          PLNoEmpTF, PLNoHrsTF, PLPayTF, PLTotalLBL);
    }
    // For example, if CI1LBL is found but PLNoDayTF is not, id still holds R.id.PLNoDayTF here, so
    // the message names that resource and the four later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
