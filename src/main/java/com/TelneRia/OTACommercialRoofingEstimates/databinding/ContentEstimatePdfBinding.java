/*
 * Binds the estimate PDF screen's layout: a PDF view, a row of paired menu buttons, two labeled
 * buttons, and a floating action menu with four action buttons. inflate loads the layout and
 * passes the root to bind. bind checks twenty-two child ids in order and builds the binding only
 * when all of them are present. Library views from the PDF viewer and floating-button packages are
 * bound the same way as platform widgets, so callers reach every view through final, non-null
 * fields.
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

/**
 * Every field is set once by the private constructor, so a binding always refers to the views of
 * the single tree it was built from.
 */
public final class ContentEstimatePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ESTPDFVIEW has the PDF viewer library's type; the layout must declare that class under this id
   * for bind to succeed.
   */
  @NonNull
  public final PDFView ESTPDFVIEW;

  @NonNull
  public final Button EstimateStyleBTN;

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

  @NonNull
  public final Button SignaturesBTN;

  /**
   * These are the com.github.clans FloatingActionButton and FloatingActionMenu types named in the
   * imports; a layout using another floating button class under these ids would fail the cast in
   * bind.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Private, so bind is the only caller, and it passes in views only after each has passed its
   * null check.
   */
  private ContentEstimatePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button EstimateStyleBTN, @NonNull Button MENUI1,
      @NonNull ImageButton MENUI2, @NonNull Button MENUJ1, @NonNull ImageButton MENUJ2,
      @NonNull Button MENUM1, @NonNull ImageButton MENUM2, @NonNull Button MENUP1,
      @NonNull ImageButton MENUP2, @NonNull Button MENUS1, @NonNull ImageButton MENUS2,
      @NonNull Button SignaturesBTN, @NonNull FloatingActionButton floatingActionButton2,
      @NonNull FloatingActionButton floatingActionButton3,
      @NonNull FloatingActionButton floatingActionButton4,
      @NonNull FloatingActionButton floatingActionButton5,
      @NonNull FloatingActionMenu floatingActionMenu, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.ESTPDFVIEW = ESTPDFVIEW;
    this.EstimateStyleBTN = EstimateStyleBTN;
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
    this.SignaturesBTN = SignaturesBTN;
    this.floatingActionButton2 = floatingActionButton2;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton4 = floatingActionButton4;
    this.floatingActionButton5 = floatingActionButton5;
    this.floatingActionMenu = floatingActionMenu;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEstimatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEstimatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's own root view;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.content_estimate_pdf, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEstimatePdfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The lookups follow field order, and a break skips every later one, so only the first missing
    // id in this order is reported even when several are absent.
    missingId: {
      id = R.id.ESTPDFVIEW;
      // A view that exists under this id but is not a PDFView fails the assignment with
      // ClassCastException before the null check is reached.
      PDFView ESTPDFVIEW = ViewBindings.findChildViewById(rootView, id);
      if (ESTPDFVIEW == null) {
        break missingId;
      }

      id = R.id.EstimateStyleBTN;
      Button EstimateStyleBTN = ViewBindings.findChildViewById(rootView, id);
      if (EstimateStyleBTN == null) {
        break missingId;
      }

      // Each MENU pair binds a Button under the id ending in 1 and an ImageButton under the id
      // ending in 2; both widget types must match the layout.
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

      id = R.id.SignaturesBTN;
      Button SignaturesBTN = ViewBindings.findChildViewById(rootView, id);
      if (SignaturesBTN == null) {
        break missingId;
      }

      id = R.id.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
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
      // The menu is looked up by its own id, separately from the four action buttons checked
      // above, so each must carry its own id in the layout.
      FloatingActionMenu floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The argument order must match the constructor's
      // parameters, because several arguments share a type and a swap would still compile.
      return new ContentEstimatePdfBinding((ConstraintLayout) rootView, ESTPDFVIEW,
          EstimateStyleBTN, MENUI1, MENUI2, MENUJ1, MENUJ2, MENUM1, MENUM2, MENUP1, MENUP2, MENUS1,
          MENUS2, SignaturesBTN, floatingActionButton2, floatingActionButton3, floatingActionButton4,
          floatingActionButton5, floatingActionMenu, linearLayout, linearLayout2, linearLayout3,
          linearLayout4);
    }
    // id keeps the id that failed, so if every view up to SignaturesBTN is found but
    // floatingActionButton2 is not, the message names the floatingActionButton2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
