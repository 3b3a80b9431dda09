/*
 * Wraps the activity_main_login_screen1 layout, whose binding exposes only its CoordinatorLayout
 * root and no child views. The inflate overloads build the view tree and pass it to bind.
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
 * Generated (Classic ViewBinding) for: res/layout/activity_main_login_screen1.xml
 */
public final class ActivityMainLoginScreen1Binding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityMainLoginScreen1Binding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainLoginScreen1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainLoginScreen1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. When attachToParent is true, the root is added to parent
        // afterwards, so parent must not be null.
        View root = inflater.inflate(R.layout.activity_main_login_screen1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainLoginScreen1Binding bind(@NonNull View rootView) {
        // With no children to look up, bind only checks that rootView is non-null and then casts
        // it. The null check throws NullPointerException with the message rootView, and the cast
        // throws ClassCastException for anything but a CoordinatorLayout.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityMainLoginScreen1Binding((CoordinatorLayout) rootView);
    }
}
