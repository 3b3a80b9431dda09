/*
 * Gives typed, final references to the views of the content_create_estjob_des layout, so callers
 * do not repeat id lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and only then calls
 * the private constructor, so an instance is never built with a missing view. If a lookup returns
 * null, bind throws a NullPointerException that names the first id it could not find.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstjobDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final TextView CI3LBL;

  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final Button JDLineitemBTN;

  @NonNull
  public final TextView JDSubtotalLBL;

  @NonNull
  public final TextView JDTaxTotalLBL;

  @NonNull
  public final TextView JDTotalLBL;

  private ContentCreateEstjobDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI2LBL, @NonNull TextView CI3LBL, @NonNull TableLayout DisplayTable,
      @NonNull Button JDLineitemBTN, @NonNull TextView JDSubtotalLBL,
      @NonNull TextView JDTaxTotalLBL, @NonNull TextView JDTotalLBL) {
    this.rootView = rootView;
    this.CI2LBL = CI2LBL;
    this.CI3LBL = CI3LBL;
    this.DisplayTable = DisplayTable;
    this.JDLineitemBTN = JDLineitemBTN;
    this.JDSubtotalLBL = JDSubtotalLBL;
    this.JDTaxTotalLBL = JDTaxTotalLBL;
    this.JDTotalLBL = JDTotalLBL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstjobDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstjobDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params for the root
    // from that parent. Attaching on the next line, rather than in the inflater, means the
    // returned view is always the layout root and never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.content_create_estjob_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstjobDesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. If JDSubtotalLBL
      // and JDTotalLBL are both absent, the message names JDSubtotalLBL, and JDTotalLBL is never
      // searched.
      id = R.id.CI2LBL;
      TextView CI2LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI2LBL == null) {
        break missingId;
      }

      id = R.id.CI3LBL;
      TextView CI3LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI3LBL == null) {
        break missingId;
      }

      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.JDLineitemBTN;
      Button JDLineitemBTN = ViewBindings.findChildViewById(rootView, id);
      if (JDLineitemBTN == null) {
        break missingId;
      }

      id = R.id.JDSubtotalLBL;
      TextView JDSubtotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (JDSubtotalLBL == null) {
        break missingId;
      }

      id = R.id.JDTaxTotalLBL;
      TextView JDTaxTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (JDTaxTotalLBL == null) {
        break missingId;
      }

      id = R.id.JDTotalLBL;
      TextView JDTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (JDTotalLBL == null) {
        break missingId;
      }

      return new ContentCreateEstjobDesBinding((ConstraintLayout) rootView, CI2LBL, CI3LBL,
          DisplayTable, JDLineitemBTN, JDSubtotalLBL, JDTaxTotalLBL, JDTotalLBL);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended after
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
