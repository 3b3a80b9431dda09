/*
 * Binds the content_work_order_list layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds seventeen views by id and hands them, with the root, to the
 * private constructor. The views are ten BTMNAV buttons, the DisplayTable TableLayout, the TOPNAV1
 * and TOPNAV3 buttons and four LinearLayouts. bind stops at the first id it cannot find and
 * throws, so every public field of a returned binding holds a found view and callers need no null
 * checks.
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

public final class ContentWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five BTMNAV letters C, E, I, S and W each have a Button ending in 1 and an ImageButton
   * ending in 2, and bind looks up each pair Button first.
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
   * findChildViewById searches only under rootView, so this DisplayTable is the table inside this
   * layout, even though the crew layout's binding uses the same id name.
   */
  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final Button TOPNAV1;

  @NonNull
  public final Button TOPNAV3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Parameters follow bind's lookup order. Many share a type (seven Buttons, five ImageButtons,
   * four LinearLayouts), so swapping two of the same type still compiles but binds the wrong view
   * to a field.
   */
  private ContentWorkOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BTMNAVC1, @NonNull ImageButton BTMNAVC2, @NonNull Button BTMNAVE1,
      @NonNull ImageButton BTMNAVE2, @NonNull Button BTMNAVI1, @NonNull ImageButton BTMNAVI2,
      @NonNull Button BTMNAVS1, @NonNull ImageButton BTMNAVS2, @NonNull Button BTMNAVW1,
      @NonNull ImageButton BTMNAVW2, @NonNull TableLayout DisplayTable, @NonNull Button TOPNAV1,
      @NonNull Button TOPNAV3, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout33, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8) {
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
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the layout root, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_work_order_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order, so the first absent id decides the message. If BTMNAVE2 and
    // DisplayTable are both missing, id still holds R.id.BTMNAVE2 at the break and DisplayTable is
    // never searched.
    missingId: {
      id = R.id.BTMNAVC1;
      // A view found under this id but of another class is not reported as missing; the assignment
      // to Button throws ClassCastException instead.
      Button BTMNAVC1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVC1 == null) {
        break missingId;
      }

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

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast then requires the
      // root to be a ConstraintLayout.
      return new ContentWorkOrderListBinding((ConstraintLayout) rootView, BTMNAVC1, BTMNAVC2,
          BTMNAVE1, BTMNAVE2, BTMNAVI1, BTMNAVI2, BTMNAVS1, BTMNAVS2, BTMNAVW1, BTMNAVW2,
          DisplayTable, TOPNAV1, TOPNAV3, linearLayout, linearLayout33, linearLayout7,
          linearLayout8);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing TOPNAV3
    // yields a message ending in id/TOPNAV3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
