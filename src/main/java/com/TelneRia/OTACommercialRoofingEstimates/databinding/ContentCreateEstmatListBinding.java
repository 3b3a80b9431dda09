/*
 * Gives typed, final references to the fourteen views of the content_create_estmat_list layout.
 * These include a PDFView from the imported pdfviewer library and a FloatingActionMenu with four
 * FloatingActionButton fields from the imported fab library, besides plain buttons, layouts and a
 * Spinner. inflate creates the tree and hands its root to bind. bind checks each id in field order
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing view. The root must be a ConstraintLayout because bind casts it to one.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ContentCreateEstmatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the PDFView class from the imported pdfviewer library, so the view at this id must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView ESTPDFVIEW;

  @NonNull
  public final Button MENUI1;

  @NonNull
  public final Button MENUP1;

  @NonNull
  public final ImageButton MENUP2;

  @NonNull
  public final Button MENUS1;

  @NonNull
  public final ImageButton MENUS2;

  /**
   * These fields use the com.github.clans.fab FloatingActionButton class, so they cannot be
   * assigned to a variable declared with a different class of the same simple name.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton1;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  /**
   * The menu and the action buttons are stored as separate references; the binding sets up no link
   * between them.
   */
  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The same id is used by ContentCreateEstmatCostBinding, but each binding looks it up only under
   * the root it was given.
   */
  @NonNull
  public final Spinner spinner1;

  private ContentCreateEstmatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button MENUI1, @NonNull Button MENUP1,
      @NonNull ImageButton MENUP2, @NonNull Button MENUS1, @NonNull ImageButton MENUS2,
      @NonNull FloatingActionButton floatingActionButton1,
      @NonNull FloatingActionButton floatingActionButton2,
      @NonNull FloatingActionButton floatingActionButton3,
      @NonNull FloatingActionButton floatingActionButton5,
      @NonNull FloatingActionMenu floatingActionMenu, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.ESTPDFVIEW = ESTPDFVIEW;
    this.MENUI1 = MENUI1;
    this.MENUP1 = MENUP1;
    this.MENUP2 = MENUP2;
    this.MENUS1 = MENUS1;
    this.MENUS2 = MENUS2;
    this.floatingActionButton1 = floatingActionButton1;
    this.floatingActionButton2 = floatingActionButton2;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton5 = floatingActionButton5;
    this.floatingActionMenu = floatingActionMenu;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the container.
    // Attaching is done on the next line, so bind always gets the layout root, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_create_estmat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Fourteen lookups run in field order, and the first null ends the block. For example, a
      // missing MENUP2 means that MENUS1 through spinner1 are never searched and only MENUP2 is
      // named.
      id = R.id.ESTPDFVIEW;
      PDFView ESTPDFVIEW = ViewBindings.findChildViewById(rootView, id);
      if (ESTPDFVIEW == null) {
        break missingId;
      }

      id = R.id.MENUI1;
      Button MENUI1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUI1 == null) {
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

      id = R.id.floatingActionButton3;
      FloatingActionButton floatingActionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton3 == null) {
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

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type: three Buttons,
      // two ImageButtons, four FloatingActionButtons and two LinearLayouts. A reordering among
      // them still compiles but binds the wrong views.
      return new ContentCreateEstmatListBinding((ConstraintLayout) rootView, ESTPDFVIEW, MENUI1,
          MENUP1, MENUP2, MENUS1, MENUS2, floatingActionButton1, floatingActionButton2,
          floatingActionButton3, floatingActionButton5, floatingActionMenu, linearLayout,
          linearLayout3, spinner1);
    }
    // The resource name of the id that just failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
