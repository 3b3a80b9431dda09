/*
 * Binds the content_invoice_summary layout: a PDFView, ten menu buttons and two linear layouts,
 * each exposed as a non-null public field. Either inflate overload inflates the resource and calls
 * bind. bind looks up each id in a fixed order, then either builds the binding around the root
 * ConstraintLayout or throws with the name of the first missing id. getRoot returns that root for
 * the caller to display.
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

public final class ContentInvoiceSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to a barteksc pdfviewer view; nothing in this class configures it or loads a
   * document.
   */
  @NonNull
  public final PDFView ESTPDFVIEW;

  @NonNull
  public final Button MENUI1;

  @NonNull
  public final ImageButton MENUI2;

  @NonNull
  public final Button MENUJ1;

  /**
   * Here MENUJ2 and MENUM2 are plain Buttons, while MENUI2, MENUP2 and MENUS2 are ImageButtons. A
   * layout that declares another class under one of these ids fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final Button MENUJ2;

  @NonNull
  public final Button MENUM1;

  @NonNull
  public final Button MENUM2;

  @NonNull
  public final Button MENUP1;

  @NonNull
  public final ImageButton MENUP2;

  @NonNull
  public final Button MENUS1;

  @NonNull
  public final ImageButton MENUS2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private ContentInvoiceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView ESTPDFVIEW, @NonNull Button MENUI1, @NonNull ImageButton MENUI2,
      @NonNull Button MENUJ1, @NonNull Button MENUJ2, @NonNull Button MENUM1,
      @NonNull Button MENUM2, @NonNull Button MENUP1, @NonNull ImageButton MENUP2,
      @NonNull Button MENUS1, @NonNull ImageButton MENUS2, @NonNull LinearLayout linearLayout,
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
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its layout params apply to the root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.content_invoice_summary, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInvoiceSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every search. If MENUM1 were the first view missing, the break would
      // leave id equal to R.id.MENUM1.
      id = R.id.ESTPDFVIEW;
      // A lookup returns null only when no descendant has the id; the checks stop at the first
      // such null.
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
      Button MENUJ2 = ViewBindings.findChildViewById(rootView, id);
      if (MENUJ2 == null) {
        break missingId;
      }

      id = R.id.MENUM1;
      Button MENUM1 = ViewBindings.findChildViewById(rootView, id);
      if (MENUM1 == null) {
        break missingId;
      }

      id = R.id.MENUM2;
      Button MENUM2 = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only if all thirteen children were found. The cast makes a ConstraintLayout root a
      // further requirement.
      return new ContentInvoiceSummaryBinding((ConstraintLayout) rootView, ESTPDFVIEW, MENUI1,
          MENUI2, MENUJ1, MENUJ2, MENUM1, MENUM2, MENUP1, MENUP2, MENUS1, MENUS2, linearLayout,
          linearLayout3);
    }
    // Only a break reaches here. The resource name, e.g. "<package>:id/linearLayout3", is appended
    // to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
