/*
 * Wraps the activity_invoice_payment_details layout so callers get its CoordinatorLayout root, two
 * Button views and one TextView as typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, and bind calls the private constructor only after all three children are
 * found, so every instance has each field set.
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
 * Generated (Classic ViewBinding) for: res/layout/activity_invoice_payment_details.xml
 */
public final class ActivityInvoicePaymentDetailsBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button MBackBTN;

    @NonNull
    public final Button MNextBTN;

    @NonNull
    public final TextView TitleLBL;

    private ActivityInvoicePaymentDetailsBinding(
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
    public static ActivityInvoicePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false, so parent only lends layout
     * parameters. The view is then added by hand, which means parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ActivityInvoicePaymentDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoicePaymentDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the first view not found.
        // For example, if MNextBTN is absent, id is R.id.MNextBTN and the TitleLBL lookup never
        // runs.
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

            // Throws ClassCastException when the given view is not a CoordinatorLayout.
            return new ActivityInvoicePaymentDetailsBinding((CoordinatorLayout) rootView, MBackBTN,
                    MNextBTN, TitleLBL);
        }
        // Converts the numeric id into its resource name so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
