/*
 * Binds the content_create_estclient_info_contact_list layout to two typed references, a
 * TableLayout and a TextView, plus its ConstraintLayout root. inflate builds the tree and passes
 * the root to bind, which finds both views or throws naming the first one absent. The instance
 * holds only these final references, so any rows put in the table are managed by the owning code.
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

public final class ContentCreateEstclientInfoContactListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the table reference is held. Rows added at run time are not tracked by the binding.
   */
  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final TextView textView4;

  private ContentCreateEstclientInfoContactListBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentCreateEstclientInfoContactListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstclientInfoContactListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attaching is deferred to the next step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_create_estclient_info_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstclientInfoContactListBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block and its ID is reported.
    int id;
    // The labeled block is a forward jump with id set before each lookup. If both views are
    // absent, DisplayTable is reported because it is checked first.
    missingId: {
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

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ContentCreateEstclientInfoContactListBinding((ConstraintLayout) rootView,
          DisplayTable, textView4);
    }
    // The failing integer ID is turned into a package:type/entry name, for example one ending in
    // :id/textView4, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
