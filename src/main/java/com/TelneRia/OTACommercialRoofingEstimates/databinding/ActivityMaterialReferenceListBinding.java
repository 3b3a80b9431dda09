/*
 * Binds the activity_material_reference_list layout, exposing its CoordinatorLayout root, the
 * MPLBackBTN and button2 buttons and the textView3 text view. Every path to an instance runs
 * through bind. bind searches for each child by id in the order MPLBackBTN, button2, textView3 and
 * stops at the first one missing, so no instance exists with an unset field.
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

/**
 * Generated (Classic ViewBinding) for: res/layout/activity_material_reference_list.xml
 */
public final class ActivityMaterialReferenceListBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button MPLBackBTN;

    @NonNull
    public final Button button2;

    @NonNull
    public final TextView textView3;

    private ActivityMaterialReferenceListBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull Button MPLBackBTN,
            @NonNull Button button2,
            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.MPLBackBTN = MPLBackBTN;
        this.button2 = button2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialReferenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is told not to attach, so parent is used only for the new root's layout parameters.
     * Attaching, when requested, is a separate addView that needs a non-null parent.
     */
    @NonNull
    public static ActivityMaterialReferenceListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_material_reference_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialReferenceListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the constructor. Because id is written before each
        // search, it identifies the failed one: a missing button2 leaves id at R.id.button2, and
        // textView3 is never searched.
        missingId: {
            id = R.id.MPLBackBTN;
            Button MPLBackBTN = ViewBindings.findChildViewById(rootView, id);
            if (MPLBackBTN == null) {
                break missingId;
            }

            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a CoordinatorLayout.
            return new ActivityMaterialReferenceListBinding((CoordinatorLayout) rootView, MPLBackBTN,
                    button2, textView3);
        }
        // The integer id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
