/*
 * Binds the content_create_estms_sl layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds the five required children by id and
 * passes them, with the root, to the private constructor. Because the constructor is reached only
 * after every lookup succeeds, each field of a returned binding is set once and is non-null.
 * getRoot gives back the ConstraintLayout at the top, which the caller shows or attaches.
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

public final class ContentCreateEstmsSlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other class fails there with ClassCastException.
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

  private ContentCreateEstmsSlBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentCreateEstmsSlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params come from it.
    // Attachment is always false here and is done by addView below, so bind gets the same root
    // view either way.
    View root = inflater.inflate(R.layout.content_create_estms_sl, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsSlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      return new ContentCreateEstmsSlBinding((ConstraintLayout) rootView, BannerLBL, DisplayTable,
          SpecSheetBTN, linearLayout10, scrollView3);
    }
    // Turns the id left by the first failed lookup into its full resource name in
    // package:type/entry form. A missing DisplayTable therefore yields a message ending in
    // id/DisplayTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
