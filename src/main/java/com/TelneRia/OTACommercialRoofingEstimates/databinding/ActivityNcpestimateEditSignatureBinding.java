/*
 * Binds the activity_ncpestimate_edit_signature layout and exposes its CoordinatorLayout root, two
 * Buttons (MBackBTN, MNextBTN) and the TitleLBL TextView. inflate builds the views and always
 * finishes in bind. bind requires all three children and otherwise throws, so the fields of a
 * returned instance are never null.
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
 * Generated (Classic ViewBinding) for: res/layout/activity_ncpestimate_edit_signature.xml
 */
public final class ActivityNcpestimateEditSignatureBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button MBackBTN;

    @NonNull
    public final Button MNextBTN;

    @NonNull
    public final TextView TitleLBL;

    /**
     * Private, so the only way to obtain an instance is through bind after each child has been
     * checked.
     */
    private ActivityNcpestimateEditSignatureBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull Button MBackBTN,
            @NonNull Button MNextBTN,
            @NonNull TextView TitleLBL) {
        this.rootView = rootView;
        this.MBackBTN = MBackBTN;
        this.MNextBTN = MNextBTN;
        this.TitleLBL = TitleLBL;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNcpestimateEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; parent only informs the root's layout parameters. When
     * attachToParent is true, addView attaches the root afterwards, which needs a non-null parent.
     */
    @NonNull
    public static ActivityNcpestimateEditSignatureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ncpestimate_edit_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNcpestimateEditSignatureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed search breaks here with id set to the view just searched. A layout missing
        // both MBackBTN and TitleLBL is reported only for MBackBTN, since searching stops at the
        // first gap.
        missingId: {
            id = R.id.MBackBTN;
            Button MBackBTN = ViewBindings.findChildViewById(rootView, id);
            if (MBackBTN == null) {
                break missingId;
            }

            id = R.id.MNextBTN;
            Button MNextBTN = ViewBindings.findChildViewById(rootView, id);
            if (MNextBTN == null) {
                break missingId;
            }

            id = R.id.TitleLBL;
            TextView TitleLBL = ViewBindings.findChildViewById(rootView, id);
            if (TitleLBL == null) {
                break missingId;
            }

            return new ActivityNcpestimateEditSignatureBinding((CoordinatorLayout) rootView, MBackBTN,
                    MNextBTN, TitleLBL);
        }
        // getResourceName gives the id's name so the NullPointerException message says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
