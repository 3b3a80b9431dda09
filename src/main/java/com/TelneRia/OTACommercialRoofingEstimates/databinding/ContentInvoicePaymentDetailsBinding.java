/*
 * Gives typed, non-null access to the nine child views of the content_invoice_payment_details
 * layout, so callers do not look up ids themselves. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required id under the root and then calls the private
 * constructor, and it can also be called on a tree inflated elsewhere. getRoot returns the root
 * ConstraintLayout for use as a content view or child.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentInvoicePaymentDetailsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; bind's cast has already proved it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once in the constructor and is never null, because bind throws
   * before constructing if any lookup fails.
   */
  @NonNull
  public final EditText IPDATF;

  @NonNull
  public final TextView IPDBalanceLBL;

  @NonNull
  public final EditText IPDCTF;

  @NonNull
  public final EditText IPDDdTF;

  @NonNull
  public final EditText IPDDmTF;

  @NonNull
  public final EditText IPDDyTF;

  @NonNull
  public final Button IPDMBTN;

  @NonNull
  public final TextView IPDPaidLBL;

  @NonNull
  public final TextView IPDTotalLBL;

  private ContentInvoicePaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText IPDATF, @NonNull TextView IPDBalanceLBL, @NonNull EditText IPDCTF,
      @NonNull EditText IPDDdTF, @NonNull EditText IPDDmTF, @NonNull EditText IPDDyTF,
      @NonNull Button IPDMBTN, @NonNull TextView IPDPaidLBL, @NonNull TextView IPDTotalLBL) {
    this.rootView = rootView;
    this.IPDATF = IPDATF;
    this.IPDBalanceLBL = IPDBalanceLBL;
    this.IPDCTF = IPDCTF;
    this.IPDDdTF = IPDDdTF;
    this.IPDDmTF = IPDDmTF;
    this.IPDDyTF = IPDDyTF;
    this.IPDMBTN = IPDMBTN;
    this.IPDPaidLBL = IPDPaidLBL;
    this.IPDTotalLBL = IPDTotalLBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInvoicePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInvoicePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params from it. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.content_invoice_payment_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInvoicePaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before each search, so after a break it still holds the id that was not
      // found. Lookups run in this order and stop at the first failure.
      id = R.id.IPDATF;
      EditText IPDATF = ViewBindings.findChildViewById(rootView, id);
      if (IPDATF == null) {
        break missingId;
      }

      id = R.id.IPDBalanceLBL;
      TextView IPDBalanceLBL = ViewBindings.findChildViewById(rootView, id);
      if (IPDBalanceLBL == null) {
        break missingId;
      }

      id = R.id.IPDCTF;
      EditText IPDCTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDCTF == null) {
        break missingId;
      }

      id = R.id.IPDDdTF;
      EditText IPDDdTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDDdTF == null) {
        break missingId;
      }

      id = R.id.IPDDmTF;
      EditText IPDDmTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDDmTF == null) {
        break missingId;
      }

      id = R.id.IPDDyTF;
      EditText IPDDyTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDDyTF == null) {
        break missingId;
      }

      id = R.id.IPDMBTN;
      Button IPDMBTN = ViewBindings.findChildViewById(rootView, id);
      if (IPDMBTN == null) {
        break missingId;
      }

      id = R.id.IPDPaidLBL;
      TextView IPDPaidLBL = ViewBindings.findChildViewById(rootView, id);
      if (IPDPaidLBL == null) {
        break missingId;
      }

      id = R.id.IPDTotalLBL;
      TextView IPDTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (IPDTotalLBL == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here, even
      // when every child was found.
      return new ContentInvoicePaymentDetailsBinding((ConstraintLayout) rootView, IPDATF,
          IPDBalanceLBL, IPDCTF, IPDDdTF, IPDDmTF, IPDDyTF, IPDMBTN, IPDPaidLBL, IPDTotalLBL);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing IPDDmTF gives "Missing required view with ID: <package>:id/IPDDmTF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
