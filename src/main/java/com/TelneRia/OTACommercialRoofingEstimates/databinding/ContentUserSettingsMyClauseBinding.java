/*
 * Binds the my clause settings layout: one EditText, five Buttons and a ScrollView under a
 * ConstraintLayout root. inflate creates the view tree, and bind resolves the seven children by id
 * in order. bind returns a binding only when all are found; otherwise it throws with the name of
 * the first id not found.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * The fields are final and set only by the private constructor, so each refers to the same view
 * for the binding's lifetime.
 */
public final class ContentUserSettingsMyClauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BetterBusinessBureauBTN;

  @NonNull
  public final Button EstPageDescriptionsBTN;

  @NonNull
  public final Button EstPrefBTN;

  @NonNull
  public final EditText MyClauseTF;

  @NonNull
  public final Button TestingandApprovalsBTN;

  @NonNull
  public final Button UseDefaultBTN;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Five parameters are Buttons, so arguments swapped among them still compile but point fields at
   * the wrong buttons.
   */
  private ContentUserSettingsMyClauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BetterBusinessBureauBTN, @NonNull Button EstPageDescriptionsBTN,
      @NonNull Button EstPrefBTN, @NonNull EditText MyClauseTF,
      @NonNull Button TestingandApprovalsBTN, @NonNull Button UseDefaultBTN,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.BetterBusinessBureauBTN = BetterBusinessBureauBTN;
    this.EstPageDescriptionsBTN = EstPageDescriptionsBTN;
    this.EstPrefBTN = EstPrefBTN;
    this.MyClauseTF = MyClauseTF;
    this.TestingandApprovalsBTN = TestingandApprovalsBTN;
    this.UseDefaultBTN = UseDefaultBTN;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserSettingsMyClauseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserSettingsMyClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflate so the returned view is this layout's root, not parent,
    // which bind depends on.
    View root = inflater.inflate(R.layout.content_user_settings_my_clause, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // Attachment happens before bind, so a failed bind still leaves root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserSettingsMyClauseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.BetterBusinessBureauBTN;
      Button BetterBusinessBureauBTN = ViewBindings.findChildViewById(rootView, id);
      if (BetterBusinessBureauBTN == null) {
        break missingId;
      }

      id = R.id.EstPageDescriptionsBTN;
      Button EstPageDescriptionsBTN = ViewBindings.findChildViewById(rootView, id);
      if (EstPageDescriptionsBTN == null) {
        break missingId;
      }

      id = R.id.EstPrefBTN;
      Button EstPrefBTN = ViewBindings.findChildViewById(rootView, id);
      if (EstPrefBTN == null) {
        break missingId;
      }

      // MyClauseTF is the only EditText here. If the view with this id were another type, the
      // assignment would throw ClassCastException rather than reach the missing-view path.
      id = R.id.MyClauseTF;
      EditText MyClauseTF = ViewBindings.findChildViewById(rootView, id);
      if (MyClauseTF == null) {
        break missingId;
      }

      id = R.id.TestingandApprovalsBTN;
      Button TestingandApprovalsBTN = ViewBindings.findChildViewById(rootView, id);
      if (TestingandApprovalsBTN == null) {
        break missingId;
      }

      id = R.id.UseDefaultBTN;
      Button UseDefaultBTN = ViewBindings.findChildViewById(rootView, id);
      if (UseDefaultBTN == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // All seven views were found to get here, and the cast requires the root to be a
      // ConstraintLayout.
      return new ContentUserSettingsMyClauseBinding((ConstraintLayout) rootView,
          BetterBusinessBureauBTN, EstPageDescriptionsBTN, EstPrefBTN, MyClauseTF,
          TestingandApprovalsBTN, UseDefaultBTN, scrollView2);
    }
    // The message names the first id not found, for example
    // "com.TelneRia.OTACommercialRoofingEstimates:id/MyClauseTF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
