/*
 * Wraps the activity_ncpestimate_pdf layout with final fields for its CoordinatorLayout root, the
 * MBackBTN and MNextBTN buttons and the TitleLBL text view. Instances come only from bind, either
 * called directly on an existing view tree or reached through inflate. bind checks that each
 * required child exists before building an instance.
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
 * Generated (Classic ViewBinding) for: res/layout/activity_ncpestimate_pdf.xml
 */
public final class ActivityNcpestimatePdfBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button MBackBTN;

    @NonNull
    public final Button MNextBTN;

    @NonNull
    public final TextView TitleLBL;

    private ActivityNcpestimatePdfBinding(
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
    public static ActivityNcpestimatePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNcpestimatePdfBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false, so the inflater never adds the root itself. The parent, when
        // given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_ncpestimate_pdf, parent, false);
        if (attachToParent) {
            // Manual attach, so parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNcpestimatePdfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block replaces nested ifs: every null result jumps past the constructor. id,
        // assigned before each search, then names the missing view, for example R.id.MNextBTN when
        // that button is absent.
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

            // Casting throws ClassCastException when the root is not a CoordinatorLayout.
            return new ActivityNcpestimatePdfBinding((CoordinatorLayout) rootView, MBackBTN, MNextBTN,
                    TitleLBL);
        }
        // Builds the exception message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
