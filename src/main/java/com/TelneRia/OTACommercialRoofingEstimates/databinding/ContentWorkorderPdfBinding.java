/*
 * Binds the views of the content_workorder_pdf layout to typed fields under a ConstraintLayout
 * root: a PDFView, five Button and ImageButton pairs named MENU with suffixes 1 and 2, four
 * FloatingActionButtons numbered 1, 2, 4 and 5, a FloatingActionMenu and two LinearLayouts. Both
 * inflate overloads create the layout and end in bind, and bind can also be called directly with a
 * root inflated elsewhere. bind looks up all eighteen child views before the private constructor
 * runs, so a binding exists only when every one of them was found. The fields are final and set
 * once, so the references never change after construction.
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

public final class ContentWorkorderPdfBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field from here on is non-null in a constructed binding, since bind throws
   * rather than construct with a missing view.
   */
  @NonNull
  public final PDFView ESTPDFVIEW;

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
   * The floating button fields skip the number 3; they are bound under exactly these ids, and bind
   * looks them up in this order.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton1;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Private, so the only path to an instance is bind, which hands over views already checked for
   * null; the constructor stores them without further checks.
   */
  private ContentWorkorderPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button MENUI1, @NonNull ImageButton MENUI2,
      @NonNull Button MENUJ1, @NonNull ImageButton MENUJ2, @NonNull Button MENUM1,
      @NonNull ImageButton MENUM2, @NonNull Button MENUP1, @NonNull ImageButton MENUP2,
      @NonNull Button MENUS1, @NonNull ImageButton MENUS2,
      @NonNull FloatingActionButton floatingActionButton1,
      @NonNull FloatingActionButton floatingActionButton2,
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
    this.floatingActionButton2 = floatingActionButton2;
    this.floatingActionButton4 = floatingActionButton4;
    this.floatingActionButton5 = floatingActionButton5;
    this.floatingActionMenu = floatingActionMenu;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
  }

  /**
   * Returns the ConstraintLayout root given to bind, already typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is neither attached nor given
   * layout params from a parent.
   */
  @NonNull
  public static ContentWorkorderPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ContentWorkorderPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.content_workorder_pdf, parent, false);
    // Attaching separately keeps root as the value passed to bind while still adding it to parent
    // when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after root has already joined parent.
    return bind(root);
  }

  /**
   * Works on a root inflated here or elsewhere: it checks the eighteen children in a fixed order
   * and returns a full binding or throws.
   */
  @NonNull
  public static ContentWorkorderPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A break out of this labelled block skips the return and lands on the error code with id
    // holding the id just looked up.
    missingId: {
      // id is assigned before each lookup so a break reports that exact view; if
      // floatingActionButton2 and linearLayout3 were both absent, the break comes at
      // floatingActionButton2 and only that name appears in the message.
      id = R.id.ESTPDFVIEW;
      // findChildViewById looks beneath rootView and yields null when no view there has this id.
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

      id = R.id.floatingActionButton1;
      FloatingActionButton floatingActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton1 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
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

      // Reached only when all eighteen lookups found a view; the cast of rootView is the one step
      // that can still fail.
      return new ContentWorkorderPdfBinding((ConstraintLayout) rootView, ESTPDFVIEW, MENUI1,
          MENUI2, MENUJ1, MENUJ2, MENUM1, MENUM2, MENUP1, MENUP2, MENUS1, MENUS2,
          floatingActionButton1, floatingActionButton2, floatingActionButton4, floatingActionButton5,
          floatingActionMenu, linearLayout, linearLayout3);
    }
    // getResourceName converts the numeric id into its full resource name for the message, and may
    // throw Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException naming the resource, at bind time
    // instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
