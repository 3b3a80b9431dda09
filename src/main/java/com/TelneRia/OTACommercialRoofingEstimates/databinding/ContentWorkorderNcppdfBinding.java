/*
 * Binds the views of the content_workorder_ncppdf layout to typed fields under a ConstraintLayout
 * root: a PDFView, five Button and ImageButton pairs named MENU with suffixes 1 and 2, three
 * FloatingActionButtons, a FloatingActionMenu and two LinearLayouts. Callers either use an inflate
 * overload, which creates the layout and passes its root to bind, or pass an already inflated root
 * straight to bind. bind finds every view before the private constructor runs, so an instance
 * exists only when all seventeen child views were found. The fields are final, so an instance
 * keeps the same view references for its whole life.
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

public final class ContentWorkorderNcppdfBinding implements ViewBinding {
  /**
   * Root of the layout, private and reachable only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public view field below is non-null once the binding exists, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final PDFView ESTPDFVIEW;

  /**
   * For each MENU letter, the field ending in 1 is a Button and the one ending in 2 is an
   * ImageButton, in the same order bind looks them up.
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

  @NonNull
  public final FloatingActionButton floatingActionButton11;

  @NonNull
  public final FloatingActionButton floatingActionButton12;

  @NonNull
  public final FloatingActionButton floatingActionButton15;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Reached only from bind, which passes views it has already checked for null; the constructor
   * only stores them and does no lookups of its own.
   */
  private ContentWorkorderNcppdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button MENUI1, @NonNull ImageButton MENUI2,
      @NonNull Button MENUJ1, @NonNull ImageButton MENUJ2, @NonNull Button MENUM1,
      @NonNull ImageButton MENUM2, @NonNull Button MENUP1, @NonNull ImageButton MENUP2,
      @NonNull Button MENUS1, @NonNull ImageButton MENUS2,
      @NonNull FloatingActionButton floatingActionButton11,
      @NonNull FloatingActionButton floatingActionButton12,
      @NonNull FloatingActionButton floatingActionButton15,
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
    this.floatingActionButton11 = floatingActionButton11;
    this.floatingActionButton12 = floatingActionButton12;
    this.floatingActionButton15 = floatingActionButton15;
    this.floatingActionMenu = floatingActionMenu;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so no parent is available to build layout params for
   * the inflated root.
   */
  @NonNull
  public static ContentWorkorderNcppdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ContentWorkorderNcppdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; a given parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.content_workorder_ncppdf, parent, false);
    // Attaching by hand after inflation keeps root as the returned view while still placing it
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated here or elsewhere, checks its children in a fixed
   * order, and either returns a fully filled binding or throws.
   */
  @NonNull
  public static ContentWorkorderNcppdfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code,
    // with id still holding the id just tried.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view that was not
      // found; if MENUJ1 and MENUS2 were both absent, the break happens at MENUJ1 and only that
      // name is reported.
      id = R.id.ESTPDFVIEW;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // this id.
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

      id = R.id.floatingActionButton11;
      FloatingActionButton floatingActionButton11 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton11 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton12;
      FloatingActionButton floatingActionButton12 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton12 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton15;
      FloatingActionButton floatingActionButton15 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton15 == null) {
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

      // Reached only after all seventeen lookups succeeded; the cast of rootView is the one step
      // left that can still fail.
      return new ContentWorkorderNcppdfBinding((ConstraintLayout) rootView, ESTPDFVIEW, MENUI1,
          MENUI2, MENUJ1, MENUJ2, MENUM1, MENUM2, MENUP1, MENUP2, MENUS1, MENUS2,
          floatingActionButton11, floatingActionButton12, floatingActionButton15, floatingActionMenu,
          linearLayout, linearLayout3);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and can
    // itself throw Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as a NullPointerException naming the resource, so the
    // failure shows at bind time and not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
