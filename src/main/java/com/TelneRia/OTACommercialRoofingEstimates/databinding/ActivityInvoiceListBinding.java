/*
 * Gives the activity_invoice_list layout a typed binding with MNextBTN, button1 and textView3,
 * plus the root returned by getRoot. inflate creates the views and bind locates them. The object
 * is built only when all three exist; otherwise bind throws a NullPointerException whose message
 * gives the missing view's resource name.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button MNextBTN;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView textView3;

  /**
   * Parameter order matches the lookup order in bind: MNextBTN first, then button1, then
   * textView3.
   */
  private ActivityInvoiceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button MNextBTN, @NonNull Button button1, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.MNextBTN = MNextBTN;
    this.button1 = button1;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    // When attaching, parent must be non-null; the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MNextBTN;
      Button MNextBTN = ViewBindings.findChildViewById(rootView, id);
      if (MNextBTN == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout; any other type
      // throws ClassCastException here after the lookups succeed.
      return new ActivityInvoiceListBinding((CoordinatorLayout) rootView, MNextBTN, button1,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
