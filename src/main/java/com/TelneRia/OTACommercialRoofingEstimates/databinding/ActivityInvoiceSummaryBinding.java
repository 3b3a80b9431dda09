/*
 * Holds typed references into the activity_invoice_summary layout: the CoordinatorLayout root, two
 * Buttons and a TextView. inflate builds the view tree from the layout and hands it to bind. bind
 * finds the three children by id and either returns a filled instance or throws, naming the first
 * child it could not find.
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
 * Generated (Classic ViewBinding) for: res/layout/activity_invoice_summary.xml
 */
public final class ActivityInvoiceSummaryBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the incoming view to CoordinatorLayout, so a root of any
     * other type raises ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button MBackBTN;

    @NonNull
    public final Button MNextBTN;

    @NonNull
    public final TextView TitleLBL;

    private ActivityInvoiceSummaryBinding(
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
    public static ActivityInvoiceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceSummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice_summary, parent, false);
        // Attaching happens here rather than inside inflate, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so after a break it still holds the id of the lookup that
        // returned null. A layout lacking TitleLBL, for example, is reported under R.id.TitleLBL.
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

            return new ActivityInvoiceSummaryBinding((CoordinatorLayout) rootView, MBackBTN, MNextBTN,
                    TitleLBL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
