/*
 * Binds the estimate-list layout's views to final fields through the same steps as the other
 * bindings. inflate loads the layout, optionally attaches it, and hands the root to bind. bind
 * looks up twenty child views in a fixed order and builds the binding only when all of them exist.
 * A caller holding an instance can therefore use any field without a null check. The table,
 * labels, rows and buttons are all reached through this one object rather than by separate
 * findViewById calls.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Holds twenty child views plus the root; the fields are final and set once in the constructor, so
 * a binding always points at the views of the single inflated tree it was built from.
 */
public final class ContentEstimateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BTMNAVC1;

  @NonNull
  public final ImageButton BTMNAVC2;

  @NonNull
  public final Button BTMNAVE1;

  @NonNull
  public final ImageButton BTMNAVE2;

  @NonNull
  public final Button BTMNAVI1;

  @NonNull
  public final ImageButton BTMNAVI2;

  @NonNull
  public final Button BTMNAVS1;

  @NonNull
  public final ImageButton BTMNAVS2;

  @NonNull
  public final Button BTMNAVW1;

  @NonNull
  public final ImageButton BTMNAVW2;

  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final Button TOPNAV1;

  @NonNull
  public final Button TOPNAV2;

  @NonNull
  public final Button TOPNAV3;

  @NonNull
  public final TextView TopTextLBL;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Private, so bind is the only caller, and every argument has passed a null check first.
   */
  private ContentEstimateListBinding(@NonNull ConstraintLayout rootView, @NonNull Button BTMNAVC1,
      @NonNull ImageButton BTMNAVC2, @NonNull Button BTMNAVE1, @NonNull ImageButton BTMNAVE2,
      @NonNull Button BTMNAVI1, @NonNull ImageButton BTMNAVI2, @NonNull Button BTMNAVS1,
      @NonNull ImageButton BTMNAVS2, @NonNull Button BTMNAVW1, @NonNull ImageButton BTMNAVW2,
      @NonNull TableLayout DisplayTable, @NonNull Button TOPNAV1, @NonNull Button TOPNAV2,
      @NonNull Button TOPNAV3, @NonNull TextView TopTextLBL, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout33, @NonNull LinearLayout linearLayout7) {
    this.rootView = rootView;
    this.BTMNAVC1 = BTMNAVC1;
    this.BTMNAVC2 = BTMNAVC2;
    this.BTMNAVE1 = BTMNAVE1;
    this.BTMNAVE2 = BTMNAVE2;
    this.BTMNAVI1 = BTMNAVI1;
    this.BTMNAVI2 = BTMNAVI2;
    this.BTMNAVS1 = BTMNAVS1;
    this.BTMNAVS2 = BTMNAVS2;
    this.BTMNAVW1 = BTMNAVW1;
    this.BTMNAVW2 = BTMNAVW2;
    this.DisplayTable = DisplayTable;
    this.TOPNAV1 = TOPNAV1;
    this.TOPNAV2 = TOPNAV2;
    this.TOPNAV3 = TOPNAV3;
    this.TopTextLBL = TopTextLBL;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout33 = linearLayout33;
    this.linearLayout7 = linearLayout7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEstimateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params come only from the layout file,
    // and the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEstimateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted; the view is added below, so the
    // value returned is the layout root itself.
    View root = inflater.inflate(R.layout.content_estimate_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEstimateListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The lookups run in field order and each break skips all later ones, so when several views
    // are absent only the first in this order is reported.
    missingId: {
      id = R.id.BTMNAVC1;
      // A view that exists under this id but is not a Button fails the assignment with
      // ClassCastException instead of reaching the null check.
      Button BTMNAVC1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVC1 == null) {
        break missingId;
      }

      // Each BTMNAV pair binds a Button under the id ending in 1 and an ImageButton under the id
      // ending in 2; the layout must use those widget types for both ids.
      id = R.id.BTMNAVC2;
      ImageButton BTMNAVC2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVC2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVE1;
      Button BTMNAVE1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVE1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVE2;
      ImageButton BTMNAVE2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVE2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVI1;
      Button BTMNAVI1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVI1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVI2;
      ImageButton BTMNAVI2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVI2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVS1;
      Button BTMNAVS1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVS1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVS2;
      ImageButton BTMNAVS2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVS2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVW1;
      Button BTMNAVW1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVW1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVW2;
      ImageButton BTMNAVW2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVW2 == null) {
        break missingId;
      }

      // The view under this id must be a TableLayout for the assignment to succeed.
      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.TOPNAV1;
      Button TOPNAV1 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV1 == null) {
        break missingId;
      }

      id = R.id.TOPNAV2;
      Button TOPNAV2 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV2 == null) {
        break missingId;
      }

      id = R.id.TOPNAV3;
      Button TOPNAV3 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV3 == null) {
        break missingId;
      }

      // TopTextLBL is bound as a TextView, so any TextView subclass in the layout also fits here.
      id = R.id.TopTextLBL;
      TextView TopTextLBL = ViewBindings.findChildViewById(rootView, id);
      if (TopTextLBL == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the type Button or
      // LinearLayout, so swapping two of them still compiles but puts views in the wrong fields.
      return new ContentEstimateListBinding((ConstraintLayout) rootView, BTMNAVC1, BTMNAVC2,
          BTMNAVE1, BTMNAVE2, BTMNAVI1, BTMNAVI2, BTMNAVS1, BTMNAVS2, BTMNAVW1, BTMNAVW2,
          DisplayTable, TOPNAV1, TOPNAV2, TOPNAV3, TopTextLBL, linearLayout, linearLayout2,
          linearLayout3, linearLayout33, linearLayout7);
    }
    // For example, if every view through TopTextLBL is found but linearLayout is not, id holds
    // R.id.linearLayout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
