/*
 * Binds the content_workorder_crew layout: inflate builds the view tree from it and passes the
 * root to bind, which finds DisplayTable as a TableLayout and WOCCTF as an EditText and keeps both
 * with the root. Both lookups must succeed before an instance is made, so the fields stay non-null
 * for the binding's whole life.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentWorkorderCrewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout DisplayTable;

  /**
   * Typed as EditText, so the view carrying the WOCCTF id must be an EditText or a subclass;
   * another class fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText WOCCTF;

  private ContentWorkorderCrewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout DisplayTable, @NonNull EditText WOCCTF) {
    this.rootView = rootView;
    this.DisplayTable = DisplayTable;
    this.WOCCTF = WOCCTF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkorderCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkorderCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_workorder_crew, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkorderCrewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // DisplayTable is checked first, so when both views are absent the exception names
      // DisplayTable and WOCCTF is never searched.
      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.WOCCTF;
      EditText WOCCTF = ViewBindings.findChildViewById(rootView, id);
      if (WOCCTF == null) {
        break missingId;
      }

      return new ContentWorkorderCrewBinding((ConstraintLayout) rootView, DisplayTable, WOCCTF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
