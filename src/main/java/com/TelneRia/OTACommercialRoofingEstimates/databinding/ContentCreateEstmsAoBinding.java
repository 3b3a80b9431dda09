/*
 * Gives typed, final references to the five views of the content_create_estms_ao layout: a banner
 * TextView, a TableLayout, an ImageButton, a LinearLayout and a ScrollView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * child by id and constructs the binding only if all five are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstmsAoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BannerLBL;

  /**
   * Shares its id with the DisplayTable field of ContentCreateEstjobDesBinding; each binding
   * searches only its own root, so the two bindings' lookups do not cross.
   */
  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final ImageButton SpecSheetBTN;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ScrollView scrollView3;

  private ContentCreateEstmsAoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView BannerLBL,
      @NonNull TableLayout DisplayTable, @NonNull ImageButton SpecSheetBTN,
      @NonNull LinearLayout linearLayout10, @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.BannerLBL = BannerLBL;
    this.DisplayTable = DisplayTable;
    this.SpecSheetBTN = SpecSheetBTN;
    this.linearLayout10 = linearLayout10;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmsAoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsAoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false here and is done on the next
    // line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_create_estms_ao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsAoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Views are checked in this order. If SpecSheetBTN and scrollView3 are both missing, only
      // SpecSheetBTN is reported.
      id = R.id.BannerLBL;
      TextView BannerLBL = ViewBindings.findChildViewById(rootView, id);
      if (BannerLBL == null) {
        break missingId;
      }

      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.SpecSheetBTN;
      ImageButton SpecSheetBTN = ViewBindings.findChildViewById(rootView, id);
      if (SpecSheetBTN == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContentCreateEstmsAoBinding((ConstraintLayout) rootView, BannerLBL, DisplayTable,
          SpecSheetBTN, linearLayout10, scrollView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
