/*
 * Binds the views of the content_ncpestimate_pdf layout to typed fields, so callers reach a
 * PDFView, a set of Button and ImageButton widgets, three floating action buttons with their menu
 * and four LinearLayouts without looking each one up. Either inflate method builds the view tree
 * and hands its root to bind. A caller that already has an inflated tree can call bind directly.
 * bind finds all 21 required views by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when every view was found, and it keeps those same views
 * for its whole life.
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

public final class ContentNcpestimatePdfBinding implements ViewBinding {
  /**
   * The layout's top view, stored after bind casts it to ConstraintLayout; getRoot returns it so
   * an activity or fragment can install the whole tree as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and assigned only in the private constructor, so
   * it refers to the same view for as long as the binding is kept.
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
   * These three buttons and the menu below are the clans fab library's types, not the platform's
   * FloatingActionButton, so calls on them follow that library's API.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton12;

  @NonNull
  public final FloatingActionButton floatingActionButton13;

  @NonNull
  public final FloatingActionButton floatingActionButton15;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout8;

  private ContentNcpestimatePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button EstimateStyleBTN, @NonNull Button MENUI1,
      @NonNull ImageButton MENUI2, @NonNull Button MENUJ1, @NonNull ImageButton MENUJ2,
      @NonNull Button MENUM1, @NonNull ImageButton MENUM2, @NonNull Button MENUP1,
      @NonNull ImageButton MENUP2, @NonNull Button MENUS1, @NonNull ImageButton MENUS2,
      @NonNull Button SignaturesBTN, @NonNull FloatingActionButton floatingActionButton12,
      @NonNull FloatingActionButton floatingActionButton13,
      @NonNull FloatingActionButton floatingActionButton15,
      @NonNull FloatingActionMenu floatingActionMenu, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout8) {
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
    this.floatingActionButton12 = floatingActionButton12;
    this.floatingActionButton13 = floatingActionButton13;
    this.floatingActionButton15 = floatingActionButton15;
    this.floatingActionMenu = floatingActionMenu;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout6 = linearLayout6;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNcpestimatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNcpestimatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand below keeps the root view itself as the
    // result, which bind needs in order to search under it and cast it.
    View root = inflater.inflate(R.layout.content_ncpestimate_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentNcpestimatePdfBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its id.
    int id;
    missingId: {
      // If a view with this id exists but is not a PDFView, the assignment fails with a
      // ClassCastException instead of the missing-view error below.
      id = R.id.ESTPDFVIEW;
      PDFView ESTPDFVIEW = ViewBindings.findChildViewById(rootView, id);
      if (ESTPDFVIEW == null) {
        break missingId;
      }

      id = R.id.EstimateStyleBTN;
      Button EstimateStyleBTN = ViewBindings.findChildViewById(rootView, id);
      if (EstimateStyleBTN == null) {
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

      id = R.id.SignaturesBTN;
      Button SignaturesBTN = ViewBindings.findChildViewById(rootView, id);
      if (SignaturesBTN == null) {
        break missingId;
      }

      id = R.id.floatingActionButton12;
      FloatingActionButton floatingActionButton12 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton12 == null) {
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

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ContentNcpestimatePdfBinding((ConstraintLayout) rootView, ESTPDFVIEW,
          EstimateStyleBTN, MENUI1, MENUI2, MENUJ1, MENUJ2, MENUM1, MENUM2, MENUP1, MENUP2, MENUS1,
          MENUS2, SignaturesBTN, floatingActionButton12, floatingActionButton13,
          floatingActionButton15, floatingActionMenu, linearLayout, linearLayout3, linearLayout6,
          linearLayout8);
    }
    // Turns the numeric id into its full resource name, package, type and entry, so a missing
    // MENUI2 is reported with a name ending in id/MENUI2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, and only the first missing id
    // in lookup order is named, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
