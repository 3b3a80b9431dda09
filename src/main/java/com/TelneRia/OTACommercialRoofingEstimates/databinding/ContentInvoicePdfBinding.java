/*
 * Binds the content_invoice_pdf layout: a PDFView, ten menu buttons, seven floating action
 * buttons, a floating action menu and two linear layouts. Each becomes a public field that is
 * non-null once an instance exists. The inflate overloads inflate the resource and pass the root
 * to bind. bind checks for every id in a fixed order and either builds the binding or throws
 * naming the first id it did not find. Callers keep the binding and use getRoot to place the tree
 * on screen.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ContentInvoicePdfBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A viewer from the barteksc pdfviewer library; this class only holds the reference and loads
   * nothing into it.
   */
  @NonNull
  public final PDFView ESTPDFVIEW;

  /**
   * The MENU fields alternate by suffix. Each one ending in 1 is a Button and each ending in 2 is
   * an ImageButton, matching the types bind assigns.
   */
  @NonNull
  public final Button MENUI1;

  @NonNull
  public final ImageButton MENUI2;

  @NonNull
  public final Button MENUJ1;

  @NonNull
  public final ImageButton MENUJ2;

  @NonNull
  public final Button MENUM1;

  @NonNull
  public final ImageButton MENUM2;

  @NonNull
  public final Button MENUP1;

  @NonNull
  public final ImageButton MENUP2;

  @NonNull
  public final Button MENUS1;

  @NonNull
  public final ImageButton MENUS2;

  /**
   * Seven FloatingActionButton references from the clans fab library. Their numbers (1, 3, 4, 5,
   * 11, 13, 15) skip values and follow the layout ids exactly.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton1;

  @NonNull
  public final FloatingActionButton floatingActionButton11;

  @NonNull
  public final FloatingActionButton floatingActionButton13;

  @NonNull
  public final FloatingActionButton floatingActionButton15;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  /**
   * Bound as a separate field; nothing here links it to the seven buttons above, so any nesting
   * comes from the layout resource.
   */
  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  /**
   * Container views are required like the rest: if either layout id is absent, bind throws.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Private, so instances come only from bind, which has checked all twenty-one views and the root
   * before calling it.
   */
  private ContentInvoicePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button MENUI1, @NonNull ImageButton MENUI2,
      @NonNull Button MENUJ1, @NonNull ImageButton MENUJ2, @NonNull Button MENUM1,
      @NonNull ImageButton MENUM2, @NonNull Button MENUP1, @NonNull ImageButton MENUP2,
      @NonNull Button MENUS1, @NonNull ImageButton MENUS2,
      @NonNull FloatingActionButton floatingActionButton1,
      @NonNull FloatingActionButton floatingActionButton11,
      @NonNull FloatingActionButton floatingActionButton13,
      @NonNull FloatingActionButton floatingActionButton15,
      @NonNull FloatingActionButton floatingActionButton3,
      @NonNull FloatingActionButton floatingActionButton4,
      @NonNull FloatingActionButton floatingActionButton5,
      @NonNull FloatingActionMenu floatingActionMenu, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.ESTPDFVIEW = ESTPDFVIEW;
    this.MENUI1 = MENUI1;
    this.MENUI2 = MENUI2;
    this.MENUJ1 = MENUJ1;
    this.MENUJ2 = MENUJ2;
    this.MENUM1 = MENUM1;
    this.MENUM2 = MENUM2;
    this.MENUP1 = MENUP1;
    this.MENUP2 = MENUP2;
    this.MENUS1 = MENUS1;
    this.MENUS2 = MENUS2;
    this.floatingActionButton1 = floatingActionButton1;
    this.floatingActionButton11 = floatingActionButton11;
    this.floatingActionButton13 = floatingActionButton13;
    this.floatingActionButton15 = floatingActionButton15;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton4 = floatingActionButton4;
    this.floatingActionButton5 = floatingActionButton5;
    this.floatingActionMenu = floatingActionMenu;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInvoicePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: params come from the layout alone and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInvoicePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; a true flag is applied by the explicit
    // addView below, after inflation.
    View root = inflater.inflate(R.layout.content_invoice_pdf, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the single-argument overload avoids
      // this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInvoicePdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records the id before searching, so the throw below can name exactly which view
      // was missing.
      id = R.id.ESTPDFVIEW;
      // findChildViewById searches the root's descendants. The result is assigned to the declared
      // type, so a view of another class under this id fails with ClassCastException, not with the
      // missing-id error.
      PDFView ESTPDFVIEW = ViewBindings.findChildViewById(rootView, id);
      if (ESTPDFVIEW == null) {
        break missingId;
      }

      id = R.id.MENUI1;
      Button MENUI1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUI1 == null) {
        break missingId;
      }

      id = R.id.MENUI2;
      ImageButton MENUI2 = ViewBindings.findChildViewById(rootView, id);
      if (MENUI2 == null) {
        break missingId;
      }

      id = R.id.MENUJ1;
      Button MENUJ1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUJ1 == null) {
        break missingId;
      }

      id = R.id.MENUJ2;
      ImageButton MENUJ2 = ViewBindings.findChildViewById(rootView, id);
      if (MENUJ2 == null) {
        break missingId;
      }

      id = R.id.MENUM1;
      Button MENUM1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUM1 == null) {
        break missingId;
      }

      id = R.id.MENUM2;
      ImageButton MENUM2 = ViewBindings.findChildViewById(rootView, id);
      if (MENUM2 == null) {
        break missingId;
      }

      id = R.id.MENUP1;
      Button MENUP1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUP1 == null) {
        break missingId;
      }

      id = R.id.MENUP2;
      ImageButton MENUP2 = ViewBindings.findChildViewById(rootView, id);
      if (MENUP2 == null) {
        break missingId;
      }

      id = R.id.MENUS1;
      Button MENUS1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUS1 == null) {
        break missingId;
      }

      id = R.id.MENUS2;
      ImageButton MENUS2 = ViewBindings.findChildViewById(rootView, id);
      if (MENUS2 == null) {
        break missingId;
      }

      // Lookups continue in declaration order, not numeric order: 1, 11, 13, 15, then 3, 4, 5. If
      // both 11 and 3 were absent, the error names 11.
      id = R.id.floatingActionButton1;
      FloatingActionButton floatingActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton1 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton11;
      FloatingActionButton floatingActionButton11 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton11 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton13;
      FloatingActionButton floatingActionButton13 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton13 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton15;
      FloatingActionButton floatingActionButton15 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton15 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton3;
      FloatingActionButton floatingActionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton3 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton4;
      FloatingActionButton floatingActionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton4 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton5;
      FloatingActionButton floatingActionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton5 == null) {
        break missingId;
      }

      id = R.id.floatingActionMenu;
      FloatingActionMenu floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new ContentInvoicePdfBinding((ConstraintLayout) rootView, ESTPDFVIEW, MENUI1, MENUI2,
          MENUJ1, MENUJ2, MENUM1, MENUM2, MENUP1, MENUP2, MENUS1, MENUS2, floatingActionButton1,
          floatingActionButton11, floatingActionButton13, floatingActionButton15,
          floatingActionButton3, floatingActionButton4, floatingActionButton5, floatingActionMenu,
          linearLayout, linearLayout3);
    }
    // Converts the failing numeric id to its package:type/entry name, e.g.
    // "<package>:id/floatingActionMenu", and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
