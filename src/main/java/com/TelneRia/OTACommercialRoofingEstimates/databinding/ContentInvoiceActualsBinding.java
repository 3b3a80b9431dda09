/*
 * Binds the content_invoice_actuals layout: inflate builds the view tree and passes its root to
 * bind, which looks up one TextView and two EditText views by ID and returns an object holding
 * them only when all three are found. A missing view ends bind with a NullPointerException naming
 * the ID that failed.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * ViewBinding for {@code content_invoice_actuals.xml}
 */
public final class ContentInvoiceActualsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView CI1LBL;
    /**
     * INALTF and INAMTF are EditText, so callers can read their text without a cast; bind throws
     * ClassCastException if the layout has a different view class under either ID.
     */
    public final EditText INALTF;
    public final EditText INAMTF;

    private ContentInvoiceActualsBinding(
            ConstraintLayout rootView,
            TextView CI1LBL,
            EditText INALTF,
            EditText INAMTF) {
        this.rootView = rootView;
        this.CI1LBL = CI1LBL;
        this.INALTF = INALTF;
        this.INAMTF = INAMTF;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContentInvoiceActualsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentInvoiceActualsBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_invoice_actuals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentInvoiceActualsBinding bind(View rootView) {
        // Set before each lookup so that the throw below reports the first ID not found; with
        // CI1LBL present but INALTF absent, the message names INALTF.
        int id = R.id.CI1LBL;
        TextView CI1LBL = ViewBindings.findChildViewById(rootView, R.id.CI1LBL);
        if (CI1LBL != null) {
            id = R.id.INALTF;
            EditText INALTF = ViewBindings.findChildViewById(rootView, R.id.INALTF);
            if (INALTF != null) {
                id = R.id.INAMTF;
                EditText INAMTF = ViewBindings.findChildViewById(rootView, R.id.INAMTF);
                if (INAMTF != null) {
                    return new ContentInvoiceActualsBinding(
                            (ConstraintLayout) rootView,
                            CI1LBL,
                            INALTF,
                            INAMTF
                    );
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
