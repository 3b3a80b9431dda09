/*
 * Binds the root and nineteen child views of the content_create_estms_sp layout to typed final
 * fields: five tables, two buttons, an image button, six text views, four scroll views and a
 * linear layout. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind looks up the children by id in a fixed order and, only when all are found, hands them with
 * the root to the private constructor. A failed lookup ends bind with an exception naming that
 * view, so a returned binding never holds a null field.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ContentCreateEstmsSpBinding implements ViewBinding {
  /**
   * Top of the tree and returned by getRoot. It is set from the cast in bind, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BannerLBL;

  /**
   * The five DisplayTable fields are distinct TableLayout views, each looked up under its own id.
   * None is derived from another, so a layout missing any one of them fails bind.
   */
  @NonNull
  public final TableLayout DisplayTable1;

  @NonNull
  public final TableLayout DisplayTable2;

  @NonNull
  public final TableLayout DisplayTable3;

  @NonNull
  public final TableLayout DisplayTable4;

  @NonNull
  public final TableLayout DisplayTable5;

  /**
   * Declared as Button, while SpecSheetBTN is an ImageButton. The lookup result is cast to the
   * declared type, so a view of another class under that id raises ClassCastException in bind.
   */
  @NonNull
  public final Button MatBreakdownBTN;

  @NonNull
  public final Button MatCalcSetupBTN;

  @NonNull
  public final TextView PMSubTotLBL;

  @NonNull
  public final ImageButton SpecSheetBTN;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final ScrollView scrollView6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, after every lookup has succeeded. Its twenty parameters are positional
   * and mostly of repeated types, so the argument order in bind's call must match this list
   * exactly; otherwise views land in the wrong fields without any error.
   */
  private ContentCreateEstmsSpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BannerLBL, @NonNull TableLayout DisplayTable1,
      @NonNull TableLayout DisplayTable2, @NonNull TableLayout DisplayTable3,
      @NonNull TableLayout DisplayTable4, @NonNull TableLayout DisplayTable5,
      @NonNull Button MatBreakdownBTN, @NonNull Button MatCalcSetupBTN,
      @NonNull TextView PMSubTotLBL, @NonNull ImageButton SpecSheetBTN,
      @NonNull LinearLayout linearLayout10, @NonNull ScrollView scrollView3,
      @NonNull ScrollView scrollView4, @NonNull ScrollView scrollView5,
      @NonNull ScrollView scrollView6, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.BannerLBL = BannerLBL;
    this.DisplayTable1 = DisplayTable1;
    this.DisplayTable2 = DisplayTable2;
    this.DisplayTable3 = DisplayTable3;
    this.DisplayTable4 = DisplayTable4;
    this.DisplayTable5 = DisplayTable5;
    this.MatBreakdownBTN = MatBreakdownBTN;
    this.MatCalcSetupBTN = MatCalcSetupBTN;
    this.PMSubTotLBL = PMSubTotLBL;
    this.SpecSheetBTN = SpecSheetBTN;
    this.linearLayout10 = linearLayout10;
    this.scrollView3 = scrollView3;
    this.scrollView4 = scrollView4;
    this.scrollView5 = scrollView5;
    this.scrollView6 = scrollView6;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmsSpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params. To show it, the caller must
    // attach it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the parent only supplies layout params for the
    // root. Adding the view happens in the step below, so bind receives the root in both cases.
    View root = inflater.inflate(R.layout.content_create_estms_sp, parent, false);
    // Needs a non-null parent whenever the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsSpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null. If MatCalcSetupBTN were absent,
      // the seven earlier lookups would succeed, id would hold R.id.MatCalcSetupBTN, and the
      // eleven later views would never be searched, so only that one name reaches the message.
      id = R.id.BannerLBL;
      TextView BannerLBL = ViewBindings.findChildViewById(rootView, id);
      if (BannerLBL == null) {
        break missingId;
      }

      id = R.id.DisplayTable1;
      TableLayout DisplayTable1 = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable1 == null) {
        break missingId;
      }

      id = R.id.DisplayTable2;
      TableLayout DisplayTable2 = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable2 == null) {
        break missingId;
      }

      id = R.id.DisplayTable3;
      TableLayout DisplayTable3 = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable3 == null) {
        break missingId;
      }

      id = R.id.DisplayTable4;
      TableLayout DisplayTable4 = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable4 == null) {
        break missingId;
      }

      id = R.id.DisplayTable5;
      TableLayout DisplayTable5 = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable5 == null) {
        break missingId;
      }

      id = R.id.MatBreakdownBTN;
      Button MatBreakdownBTN = ViewBindings.findChildViewById(rootView, id);
      if (MatBreakdownBTN == null) {
        break missingId;
      }

      id = R.id.MatCalcSetupBTN;
      Button MatCalcSetupBTN = ViewBindings.findChildViewById(rootView, id);
      if (MatCalcSetupBTN == null) {
        break missingId;
      }

      id = R.id.PMSubTotLBL;
      TextView PMSubTotLBL = ViewBindings.findChildViewById(rootView, id);
      if (PMSubTotLBL == null) {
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

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.scrollView6;
      ScrollView scrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView6 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast of rootView happens here,
      // after the children are found.
      return new ContentCreateEstmsSpBinding((ConstraintLayout) rootView, BannerLBL, DisplayTable1,
          DisplayTable2, DisplayTable3, DisplayTable4, DisplayTable5, MatBreakdownBTN,
          MatCalcSetupBTN, PMSubTotLBL, SpecSheetBTN, linearLayout10, scrollView3, scrollView4,
          scrollView5, scrollView6, textView5, textView7, textView8, textView9);
    }
    // getResourceName turns the numeric id into package:type/entry form, so in the case above the
    // message ends in id/MatCalcSetupBTN.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see that type when a layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
