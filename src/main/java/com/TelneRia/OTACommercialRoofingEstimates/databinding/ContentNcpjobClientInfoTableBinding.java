/*
 * Wraps the content_ncpjob_client_info_table layout, exposing its TableLayout and one TextView
 * beside the ConstraintLayout root. Both inflate overloads build the tree and pass its root to
 * bind. bind checks DisplayTable and then textView4, then either returns a binding or throws with
 * the name of the first absent id.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentNcpjobClientInfoTableBinding implements ViewBinding {
  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final TextView textView4;

  @NonNull
  private final ConstraintLayout rootView;

  private ContentNcpjobClientInfoTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout DisplayTable, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.DisplayTable = DisplayTable;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNcpjobClientInfoTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNcpjobClientInfoTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. A given parent only supplies
    // LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.content_ncpjob_client_info_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNcpjobClientInfoTableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // DisplayTable is checked first, so if both views are missing the message names
      // DisplayTable.
      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ContentNcpjobClientInfoTableBinding((ConstraintLayout) rootView, DisplayTable,
          textView4);
    }
    // The message ends with the resource name, for example id/textView4 when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
