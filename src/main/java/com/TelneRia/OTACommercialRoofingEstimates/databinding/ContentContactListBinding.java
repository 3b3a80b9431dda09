/*
 * Binds the content_contact_list layout to typed references for seventeen child views: seven
 * Buttons, five ImageButtons, a TableLayout and four LinearLayouts. Both inflate overloads end in
 * bind, which looks up each ID in a fixed order and either builds the binding through the private
 * constructor or throws naming the first ID it could not find. The instance only holds final
 * references, so any listeners, table rows or visibility changes are applied by the code that owns
 * the binding. getRoot gives the ConstraintLayout to attach or set as content.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Implementing ViewBinding exposes the root through a common getRoot call, so code that handles
 * bindings generically can attach this one.
 */
public final class ContentContactListBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. It is a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Button and ImageButton pair with the same prefix is held as two separate fields, each
   * resolved from its own ID. Nothing in this class links the two, so a listener set on one does
   * not apply to the other.
   */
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

  /**
   * Only the TableLayout reference is kept. Rows added to it at run time are not tracked here and
   * must be read from the table itself.
   */
  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final Button TOPNAV1;

  @NonNull
  public final Button TOPNAV3;

  /**
   * The LinearLayout fields are required by bind just like the widgets. Removing or renaming one
   * of these IDs in the layout makes bind throw even if no code ever reads that field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private ContentContactListBinding(@NonNull ConstraintLayout rootView, @NonNull Button BTMNAVC1,
      @NonNull ImageButton BTMNAVC2, @NonNull Button BTMNAVE1, @NonNull ImageButton BTMNAVE2,
      @NonNull Button BTMNAVI1, @NonNull ImageButton BTMNAVI2, @NonNull Button BTMNAVS1,
      @NonNull ImageButton BTMNAVS2, @NonNull Button BTMNAVW1, @NonNull ImageButton BTMNAVW2,
      @NonNull TableLayout DisplayTable, @NonNull Button TOPNAV1, @NonNull Button TOPNAV3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout33,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout9) {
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
    this.TOPNAV3 = TOPNAV3;
    this.linearLayout = linearLayout;
    this.linearLayout33 = linearLayout33;
    this.linearLayout4 = linearLayout4;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout parameters can be built for the root, while attaching is always
    // declined here and done in the next step only on request.
    View root = inflater.inflate(R.layout.content_contact_list, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent. Passing null with attachToParent true makes addView
      // throw.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContentContactListBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block and its ID is reported.
    int id;
    // The labeled block is a forward jump. id is updated before each lookup, so on break it names
    // the lookup that failed, and the first absent ID in this order is the one reported.
    missingId: {
      id = R.id.BTMNAVC1;
      Button BTMNAVC1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVC1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVC2;
      // The view type comes from the assigned variable. If a view with this ID exists but is not
      // an ImageButton, the assignment throws ClassCastException instead of taking the missing-ID
      // path.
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

      id = R.id.TOPNAV3;
      Button TOPNAV3 = ViewBindings.findChildViewById(rootView, id);
      if (TOPNAV3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seventeen lookups succeed, so a root
      // of another type fails here with ClassCastException.
      return new ContentContactListBinding((ConstraintLayout) rootView, BTMNAVC1, BTMNAVC2,
          BTMNAVE1, BTMNAVE2, BTMNAVI1, BTMNAVI2, BTMNAVS1, BTMNAVS2, BTMNAVW1, BTMNAVW2,
          DisplayTable, TOPNAV1, TOPNAV3, linearLayout, linearLayout33, linearLayout4,
          linearLayout9);
    }
    // getResourceName gives the package:type/entry form. For example, a missing TOPNAV3 produces a
    // message ending in :id/TOPNAV3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
