/*
 * Maps the content_create_estroof_size layout onto five final fields, three EditTexts and two
 * TextViews, for direct typed access. inflate creates the view tree and delegates to bind. bind
 * looks up the five ids in sequence and either builds the binding or throws naming the first id it
 * could not find. getRoot then hands back the same root, which callers display or attach.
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

public final class ContentCreateEstroofSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CI1LBL2;

  @NonNull
  public final EditText RSLengthTF;

  @NonNull
  public final TextView RSTotalLBL;

  @NonNull
  public final EditText RSTotalTF;

  @NonNull
  public final EditText RSWidthTF;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ContentCreateEstroofSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL2, @NonNull EditText RSLengthTF, @NonNull TextView RSTotalLBL,
      @NonNull EditText RSTotalTF, @NonNull EditText RSWidthTF) {
    this.rootView = rootView;
    this.CI1LBL2 = CI1LBL2;
    this.RSLengthTF = RSLengthTF;
    this.RSTotalLBL = RSTotalLBL;
    this.RSTotalTF = RSTotalTF;
    this.RSWidthTF = RSWidthTF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstroofSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstroofSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout root for bind; attaching
    // happens afterwards, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.content_create_estroof_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast, and each id must resolve to a view of
   * the declared class.
   */
  @NonNull
  public static ContentCreateEstroofSizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CI1LBL2;
      TextView CI1LBL2 = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL2 == null) {
        break missingId;
      }

      id = R.id.RSLengthTF;
      EditText RSLengthTF = ViewBindings.findChildViewById(rootView, id);
      if (RSLengthTF == null) {
        break missingId;
      }

      id = R.id.RSTotalLBL;
      TextView RSTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (RSTotalLBL == null) {
        break missingId;
      }

      // RSTotalTF is a separate id from RSTotalLBL and is bound as an EditText, not a TextView.
      id = R.id.RSTotalTF;
      EditText RSTotalTF = ViewBindings.findChildViewById(rootView, id);
      if (RSTotalTF == null) {
        break missingId;
      }

      id = R.id.RSWidthTF;
      EditText RSWidthTF = ViewBindings.findChildViewById(rootView, id);
      if (RSWidthTF == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ContentCreateEstroofSizeBinding((ConstraintLayout) rootView, CI1LBL2, RSLengthTF,
          RSTotalLBL, RSTotalTF, RSWidthTF);
    }
    // For example, a layout lacking only RSWidthTF passes the first four checks; id then holds
    // R.id.RSWidthTF and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
