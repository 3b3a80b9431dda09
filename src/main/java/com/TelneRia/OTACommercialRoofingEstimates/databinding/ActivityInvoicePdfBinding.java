/*
 * Binds the activity_invoice_pdf layout, exposing its CoordinatorLayout root with the MBackBTN and
 * MNextBTN buttons and the TitleLBL text view as final fields. Callers either inflate, which
 * creates the view tree and passes it to bind, or call bind on a view tree they already have.
 * Either way, the instance is created only after every required child is found.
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
 * Generated (Classic ViewBinding) for: res/layout/activity_invoice_pdf.xml
 */
public final class ActivityInvoicePdfBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button MBackBTN;

    @NonNull
    public final Button MNextBTN;

    @NonNull
    public final TextView TitleLBL;

    private ActivityInvoicePdfBinding(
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
    public static ActivityInvoicePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching, while parent still shapes the layout
     * parameters. Attaching is done by addView, so parent must be non-null when attachToParent is
     * true.
     */
    @NonNull
    public static ActivityInvoicePdfBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoicePdfBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of the labeled block with id still holding the id just
        // searched. The reported view is therefore the first missing one in the order MBackBTN,
        // MNextBTN, TitleLBL.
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

            return new ActivityInvoicePdfBinding((CoordinatorLayout) rootView, MBackBTN, MNextBTN,
                    TitleLBL);
        }
        // getResourceName resolves the integer id to a readable name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
