/*
 * Binds the custom_dropdown_item layout, whose root is itself a TextView, so no child lookup
 * happens. bind casts the given view to TextView and stores it twice, as the root and as text1, so
 * both fields refer to the same object.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * A view binding over the layout file {@code R.layout.custom_dropdown_item}.
 */
public final class CustomDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownItemBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView, instead of
    // letting a null root reach the constructor. There are no child ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, not a child, so changing its text changes the root.
    TextView text1 = (TextView) rootView;

    return new CustomDropdownItemBinding((TextView) rootView, text1);
  }
}
