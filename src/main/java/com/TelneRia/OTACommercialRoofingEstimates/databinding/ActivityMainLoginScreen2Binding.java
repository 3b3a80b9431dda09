/*
 * Gives typed access to the root of the activity_main_login_screen2 layout, a CoordinatorLayout,
 * with no child views bound. inflate creates the view tree and bind wraps it.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.TelneRia.OTACommercialRoofingEstimates.R;

import java.util.Objects;

/**
 * Generated (Classic ViewBinding) for: res/layout/activity_main_login_screen2.xml
 */
public final class ActivityMainLoginScreen2Binding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityMainLoginScreen2Binding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainLoginScreen2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainLoginScreen2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters during inflation. The explicit addView below
        // performs any attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_login_screen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainLoginScreen2Binding bind(@NonNull View rootView) {
        // No child views are required, so bind reduces to a null check on rootView and a cast. A
        // root that is not a CoordinatorLayout raises ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityMainLoginScreen2Binding((CoordinatorLayout) rootView);
    }
}
