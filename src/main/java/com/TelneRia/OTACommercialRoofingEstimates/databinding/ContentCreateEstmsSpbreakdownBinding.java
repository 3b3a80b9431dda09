/*
 * Binds the content_create_estms_spbreakdown layout to typed final fields: a ConstraintLayout root
 * holding eight TextView labels. inflate builds the tree from the layout resource and passes the
 * root to bind. bind finds each label by id and only then calls the private constructor, so every
 * field of a returned binding is non-null. The labels come in numbered pairs under four prefixes,
 * and each label of a pair is looked up separately.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstmsSpbreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ISO1LBL;

  @NonNull
  public final TextView ISO2LBL;

  @NonNull
  public final TextView PDM1LBL;

  @NonNull
  public final TextView PDM2LBL;

  @NonNull
  public final TextView PWM1LBL;

  @NonNull
  public final TextView PWM2LBL;

  @NonNull
  public final TextView RM1LBL;

  @NonNull
  public final TextView RM2LBL;

  /**
   * All eight label parameters share the TextView type, so the order in bind's call is the only
   * thing tying each view to its field. A swapped argument still compiles and binds the wrong view
   * to that field.
   */
  private ContentCreateEstmsSpbreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ISO1LBL, @NonNull TextView ISO2LBL, @NonNull TextView PDM1LBL,
      @NonNull TextView PDM2LBL, @NonNull TextView PWM1LBL, @NonNull TextView PWM2LBL,
      @NonNull TextView RM1LBL, @NonNull TextView RM2LBL) {
    this.rootView = rootView;
    this.ISO1LBL = ISO1LBL;
    this.ISO2LBL = ISO2LBL;
    this.PDM1LBL = PDM1LBL;
    this.PDM2LBL = PDM2LBL;
    this.PWM1LBL = PWM1LBL;
    this.PWM2LBL = PWM2LBL;
    this.RM1LBL = RM1LBL;
    this.RM2LBL = RM2LBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmsSpbreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsSpbreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is deferred to addView
    // so that bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.content_create_estms_spbreakdown, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsSpbreakdownBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in declaration order and stop at the first miss. With PWM1LBL absent, the four
      // ISO and PDM labels are found, id is left at R.id.PWM1LBL, and the three later labels are
      // not searched.
      id = R.id.ISO1LBL;
      TextView ISO1LBL = ViewBindings.findChildViewById(rootView, id);
      if (ISO1LBL == null) {
        break missingId;
      }

      id = R.id.ISO2LBL;
      TextView ISO2LBL = ViewBindings.findChildViewById(rootView, id);
      if (ISO2LBL == null) {
        break missingId;
      }

      id = R.id.PDM1LBL;
      TextView PDM1LBL = ViewBindings.findChildViewById(rootView, id);
      if (PDM1LBL == null) {
        break missingId;
      }

      id = R.id.PDM2LBL;
      TextView PDM2LBL = ViewBindings.findChildViewById(rootView, id);
      if (PDM2LBL == null) {
        break missingId;
      }

      id = R.id.PWM1LBL;
      TextView PWM1LBL = ViewBindings.findChildViewById(rootView, id);
      if (PWM1LBL == null) {
        break missingId;
      }

      id = R.id.PWM2LBL;
      TextView PWM2LBL = ViewBindings.findChildViewById(rootView, id);
      if (PWM2LBL == null) {
        break missingId;
      }

      id = R.id.RM1LBL;
      TextView RM1LBL = ViewBindings.findChildViewById(rootView, id);
      if (RM1LBL == null) {
        break missingId;
      }

      id = R.id.RM2LBL;
      TextView RM2LBL = ViewBindings.findChildViewById(rootView, id);
      if (RM2LBL == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ContentCreateEstmsSpbreakdownBinding((ConstraintLayout) rootView, ISO1LBL, ISO2LBL,
          PDM1LBL, PDM2LBL, PWM1LBL, PWM2LBL, RM1LBL, RM2LBL);
    }
    // The failing id becomes its full resource name, so the case above gives a message ending in
    // id/PWM1LBL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
