/*
 * Binds the content_create_estms_tc layout to typed fields: the TextView BannerLBL, the
 * TableLayout DisplayTable, the ImageButton SpecSheetBTN, a LinearLayout and a ScrollView, plus
 * the ConstraintLayout root. Either inflate overload produces the root and passes it to bind. bind
 * finds the five views in that order and stops at the first one missing. So a returned binding has
 * every field non-null; otherwise a NullPointerException names the id that failed.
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

public final class ContentCreateEstmsTcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BannerLBL;

  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final ImageButton SpecSheetBTN;

  /**
   * Required like every other field: removing this view from the layout makes bind throw, even if
   * no caller reads it.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ScrollView scrollView3;

  private ContentCreateEstmsTcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BannerLBL, @NonNull TableLayout DisplayTable,
      @NonNull ImageButton SpecSheetBTN, @NonNull LinearLayout linearLayout10,
      @NonNull ScrollView scrollView3) {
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
  public static ContentCreateEstmsTcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the root are ignored until the caller adds it to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which bind
    // needs. Attaching happens on the next line, only when requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_create_estms_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsTcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // The root is cast only after all five lookups pass; a non-ConstraintLayout root throws a
      // ClassCastException here.
      return new ContentCreateEstmsTcBinding((ConstraintLayout) rootView, BannerLBL, DisplayTable,
          SpecSheetBTN, linearLayout10, scrollView3);
    }
    // Example: if scrollView3 is absent, the four earlier lookups succeed, id ends as
    // R.id.scrollView3, and the message ends with id/scrollView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
