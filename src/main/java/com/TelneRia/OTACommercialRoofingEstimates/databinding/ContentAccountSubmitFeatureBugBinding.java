/*
 * Binds the content_account_submit_feature_bug layout to two Buttons and two EditText fields under
 * a ConstraintLayout root. inflate creates the tree and forwards its root to bind, which finds
 * BugBTN, BugCommentTF, FeatureBTN and FeatureCommentTF by id, in that order, and builds the
 * immutable holder only if every one is present. A missing view makes bind throw a
 * NullPointerException naming that view instead of returning a partial binding.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentAccountSubmitFeatureBugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BugBTN;

  @NonNull
  public final EditText BugCommentTF;

  @NonNull
  public final Button FeatureBTN;

  @NonNull
  public final EditText FeatureCommentTF;

  /**
   * Private; bind is the only caller and passes views already confirmed non-null, so the final
   * fields never hold null.
   */
  private ContentAccountSubmitFeatureBugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BugBTN, @NonNull EditText BugCommentTF, @NonNull Button FeatureBTN,
      @NonNull EditText FeatureCommentTF) {
    this.rootView = rootView;
    this.BugBTN = BugBTN;
    this.BugCommentTF = BugCommentTF;
    this.FeatureBTN = FeatureBTN;
    this.FeatureCommentTF = FeatureCommentTF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountSubmitFeatureBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountSubmitFeatureBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent; attaching, when
    // requested, happens by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_account_submit_feature_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountSubmitFeatureBugBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // Order matters for the error: with BugCommentTF and FeatureBTN both absent, only BugCommentTF
    // is reported.
    missingId: {
      id = R.id.BugBTN;
      Button BugBTN = ViewBindings.findChildViewById(rootView, id);
      if (BugBTN == null) {
        break missingId;
      }

      id = R.id.BugCommentTF;
      EditText BugCommentTF = ViewBindings.findChildViewById(rootView, id);
      if (BugCommentTF == null) {
        break missingId;
      }

      id = R.id.FeatureBTN;
      Button FeatureBTN = ViewBindings.findChildViewById(rootView, id);
      if (FeatureBTN == null) {
        break missingId;
      }

      id = R.id.FeatureCommentTF;
      EditText FeatureCommentTF = ViewBindings.findChildViewById(rootView, id);
      if (FeatureCommentTF == null) {
        break missingId;
      }

      return new ContentAccountSubmitFeatureBugBinding((ConstraintLayout) rootView, BugBTN,
          BugCommentTF, FeatureBTN, FeatureCommentTF);
    }
    // id holds the last id tried, which is the missing one, and getResourceName turns it into a
    // readable package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
