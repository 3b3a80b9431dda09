/*
 * Binds the my account settings layout to fifteen typed fields under a ConstraintLayout root: five
 * TextViews and ten EditTexts. The inflate overloads build the tree and pass its root to bind.
 * bind checks each id in turn and constructs the binding only when all are present; otherwise it
 * throws with the name of the first one not found. The binding only holds references, so text
 * typed into the EditText fields stays in those views and is read through them.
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

/**
 * Only bind calls the private constructor, so a binding never exists with a null field.
 */
public final class ContentUserSettingsMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView USMY10LBL;

  /**
   * EditText extends TextView, but these fields are typed EditText. A lookup fails with
   * ClassCastException if the layout's view for the id is a plain TextView.
   */
  @NonNull
  public final EditText USMY12TF;

  @NonNull
  public final EditText USMY13TF;

  @NonNull
  public final EditText USMY14TF;

  @NonNull
  public final EditText USMY15TF;

  @NonNull
  public final EditText USMY16TF;

  @NonNull
  public final EditText USMY17TF;

  @NonNull
  public final EditText USMY2TF;

  @NonNull
  public final EditText USMY3TF;

  @NonNull
  public final TextView USMY4LBL;

  @NonNull
  public final TextView USMY5LBL;

  @NonNull
  public final EditText USMY6TF;

  @NonNull
  public final TextView USMY7LBL;

  @NonNull
  public final EditText USMY8TF;

  @NonNull
  public final TextView USMY9LBL;

  /**
   * Keep the call in bind in step with this parameter order, since a swap among the same-typed
   * EditText parameters still compiles.
   */
  private ContentUserSettingsMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView USMY10LBL, @NonNull EditText USMY12TF, @NonNull EditText USMY13TF,
      @NonNull EditText USMY14TF, @NonNull EditText USMY15TF, @NonNull EditText USMY16TF,
      @NonNull EditText USMY17TF, @NonNull EditText USMY2TF, @NonNull EditText USMY3TF,
      @NonNull TextView USMY4LBL, @NonNull TextView USMY5LBL, @NonNull EditText USMY6TF,
      @NonNull TextView USMY7LBL, @NonNull EditText USMY8TF, @NonNull TextView USMY9LBL) {
    this.rootView = rootView;
    this.USMY10LBL = USMY10LBL;
    this.USMY12TF = USMY12TF;
    this.USMY13TF = USMY13TF;
    this.USMY14TF = USMY14TF;
    this.USMY15TF = USMY15TF;
    this.USMY16TF = USMY16TF;
    this.USMY17TF = USMY17TF;
    this.USMY2TF = USMY2TF;
    this.USMY3TF = USMY3TF;
    this.USMY4LBL = USMY4LBL;
    this.USMY5LBL = USMY5LBL;
    this.USMY6TF = USMY6TF;
    this.USMY7LBL = USMY7LBL;
    this.USMY8TF = USMY8TF;
    this.USMY9LBL = USMY9LBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserSettingsMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment, which leaves the root detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserSettingsMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so inflate returns the layout's root, which bind needs. parent, if given, is
    // only used to build layout params.
    View root = inflater.inflate(R.layout.content_user_settings_my_account, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as long as it holds every id below, since nothing is
   * created here, only looked up.
   */
  @NonNull
  public static ContentUserSettingsMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order follows the id names as strings, so USMY10LBL is checked before USMY2TF. If both
      // are absent, the message names USMY10LBL.
      id = R.id.USMY10LBL;
      TextView USMY10LBL = ViewBindings.findChildViewById(rootView, id);
      if (USMY10LBL == null) {
        break missingId;
      }

      id = R.id.USMY12TF;
      EditText USMY12TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY12TF == null) {
        break missingId;
      }

      id = R.id.USMY13TF;
      EditText USMY13TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY13TF == null) {
        break missingId;
      }

      id = R.id.USMY14TF;
      EditText USMY14TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY14TF == null) {
        break missingId;
      }

      id = R.id.USMY15TF;
      EditText USMY15TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY15TF == null) {
        break missingId;
      }

      id = R.id.USMY16TF;
      EditText USMY16TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY16TF == null) {
        break missingId;
      }

      id = R.id.USMY17TF;
      EditText USMY17TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY17TF == null) {
        break missingId;
      }

      id = R.id.USMY2TF;
      EditText USMY2TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY2TF == null) {
        break missingId;
      }

      id = R.id.USMY3TF;
      EditText USMY3TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY3TF == null) {
        break missingId;
      }

      id = R.id.USMY4LBL;
      TextView USMY4LBL = ViewBindings.findChildViewById(rootView, id);
      if (USMY4LBL == null) {
        break missingId;
      }

      id = R.id.USMY5LBL;
      TextView USMY5LBL = ViewBindings.findChildViewById(rootView, id);
      if (USMY5LBL == null) {
        break missingId;
      }

      id = R.id.USMY6TF;
      EditText USMY6TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY6TF == null) {
        break missingId;
      }

      id = R.id.USMY7LBL;
      TextView USMY7LBL = ViewBindings.findChildViewById(rootView, id);
      if (USMY7LBL == null) {
        break missingId;
      }

      id = R.id.USMY8TF;
      EditText USMY8TF = ViewBindings.findChildViewById(rootView, id);
      if (USMY8TF == null) {
        break missingId;
      }

      id = R.id.USMY9LBL;
      TextView USMY9LBL = ViewBindings.findChildViewById(rootView, id);
      if (USMY9LBL == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, and the root cast then requires a
      // ConstraintLayout.
      return new ContentUserSettingsMyAccountBinding((ConstraintLayout) rootView, USMY10LBL,
          USMY12TF, USMY13TF, USMY14TF, USMY15TF, USMY16TF, USMY17TF, USMY2TF, USMY3TF, USMY4LBL,
          USMY5LBL, USMY6TF, USMY7LBL, USMY8TF, USMY9LBL);
    }
    // This gives, for example, "com.TelneRia.OTACommercialRoofingEstimates:id/USMY9LBL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
