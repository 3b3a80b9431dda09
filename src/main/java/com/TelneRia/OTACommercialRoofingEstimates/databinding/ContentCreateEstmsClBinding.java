/*
 * Gives typed access to the five required views of the content_create_estms_cl layout. inflate
 * builds the layout and delegates to bind, or callers bind a tree that is already inflated. bind
 * checks each child before the private constructor stores it in a final field, so a binding always
 * refers to a complete view tree.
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

public final class ContentCreateEstmsClBinding implements ViewBinding {
  /**
   * ConstraintLayout because bind casts the root to that type; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BannerLBL;

  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final ImageButton SpecSheetBTN;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Private, so instances come only from bind, which has already found every child.
   */
  private ContentCreateEstmsClBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ContentCreateEstmsClBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; a non-null parent only supplies layout params.
   * attachToParent true leads to addView, which needs a non-null parent.
   */
  @NonNull
  public static ContentCreateEstmsClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_create_estms_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five children in a fixed order and returns a binding only if none is missing.
   */
  @NonNull
  public static ContentCreateEstmsClBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block; the closing return is the only normal exit.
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

      // ClassCastException follows here if rootView is not a ConstraintLayout.
      return new ContentCreateEstmsClBinding((ConstraintLayout) rootView, BannerLBL, DisplayTable,
          SpecSheetBTN, linearLayout10, scrollView3);
    }
    // For example, if SpecSheetBTN is absent, id equals R.id.SpecSheetBTN and the message ends
    // with its resource name, in the form package:id/SpecSheetBTN. Only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
