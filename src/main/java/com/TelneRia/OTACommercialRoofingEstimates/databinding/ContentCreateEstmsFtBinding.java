/*
 * Gives typed access to the views of the content_create_estms_ft layout, including the SeekBar and
 * its two companion views. Callers get an instance from inflate, which builds the layout and hands
 * it to bind, or by calling bind on a tree that is already inflated. bind checks that all eight
 * children exist before the private constructor stores them. The fields are final, so one binding
 * always describes one view tree.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstmsFtBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; it is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BannerLBL;

  @NonNull
  public final TableLayout DisplayTable;

  /**
   * Required: bind fails on this layout unless the SeekBar, SeamFeetLBL and SeamTitleLBL are all
   * present.
   */
  @NonNull
  public final SeekBar SeamBAR;

  @NonNull
  public final LinearLayout SeamFeetLBL;

  @NonNull
  public final TextView SeamTitleLBL;

  @NonNull
  public final ImageButton SpecSheetBTN;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Private, so bind is the only source of instances, and each argument has already been checked
   * as non-null.
   */
  private ContentCreateEstmsFtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BannerLBL, @NonNull TableLayout DisplayTable, @NonNull SeekBar SeamBAR,
      @NonNull LinearLayout SeamFeetLBL, @NonNull TextView SeamTitleLBL,
      @NonNull ImageButton SpecSheetBTN, @NonNull LinearLayout linearLayout10,
      @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.BannerLBL = BannerLBL;
    this.DisplayTable = DisplayTable;
    this.SeamBAR = SeamBAR;
    this.SeamFeetLBL = SeamFeetLBL;
    this.SeamTitleLBL = SeamTitleLBL;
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
   * Passes no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ContentCreateEstmsFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout params.
   * When attachToParent is true, addView runs afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ContentCreateEstmsFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_create_estms_ft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order and returns a binding only when
   * all eight are found.
   */
  @NonNull
  public static ContentCreateEstmsFtBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block; the only normal exit is the return at
    // its end.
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

      id = R.id.SeamBAR;
      SeekBar SeamBAR = ViewBindings.findChildViewById(rootView, id);
      if (SeamBAR == null) {
        break missingId;
      }

      id = R.id.SeamFeetLBL;
      LinearLayout SeamFeetLBL = ViewBindings.findChildViewById(rootView, id);
      if (SeamFeetLBL == null) {
        break missingId;
      }

      id = R.id.SeamTitleLBL;
      TextView SeamTitleLBL = ViewBindings.findChildViewById(rootView, id);
      if (SeamTitleLBL == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ContentCreateEstmsFtBinding((ConstraintLayout) rootView, BannerLBL, DisplayTable,
          SeamBAR, SeamFeetLBL, SeamTitleLBL, SpecSheetBTN, linearLayout10, scrollView3);
    }
    // Example: if SeamBAR is missing while BannerLBL and DisplayTable exist, id still equals
    // R.id.SeamBAR, and the message ends with its full resource name in the form
    // package:id/SeamBAR. Because the checks run in order, only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
