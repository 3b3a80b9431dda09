/*
 * Binds the content_invoice_payment layout to a TableLayout, a Button and three TextView fields.
 * inflate creates the tree from the layout and hands its root to bind, which finds the five views
 * by ID in turn. bind builds the object only when none is missing; otherwise it throws a
 * NullPointerException naming the ID that failed.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * ViewBinding for {@code content_invoice_payment.xml}
 */
public final class ContentInvoicePaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TableLayout DisplayTable;
    public final Button ICPBTN;
    /**
     * IPDBalanceLBL, IPDPaidLBL and IPDTotalLBL are plain TextView references; the binding stores
     * no amounts, so whatever they show is set on them from outside this class.
     */
    public final TextView IPDBalanceLBL;
    public final TextView IPDPaidLBL;
    public final TextView IPDTotalLBL;

    private ContentInvoicePaymentBinding(
            ConstraintLayout rootView,
            TableLayout DisplayTable,
            Button ICPBTN,
            TextView IPDBalanceLBL,
            TextView IPDPaidLBL,
            TextView IPDTotalLBL) {
        this.rootView = rootView;
        this.DisplayTable = DisplayTable;
        this.ICPBTN = ICPBTN;
        this.IPDBalanceLBL = IPDBalanceLBL;
        this.IPDPaidLBL = IPDPaidLBL;
        this.IPDTotalLBL = IPDTotalLBL;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContentInvoicePaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; root is inflated unattached, added to
     * parent if requested, then bound.
     */
    public static ContentInvoicePaymentBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_invoice_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentInvoicePaymentBinding bind(View rootView) {
        // Updated before every lookup, so if DisplayTable and ICPBTN are found but IPDBalanceLBL
        // is not, the exception names IPDBalanceLBL.
        int id = R.id.DisplayTable;
        TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, R.id.DisplayTable);
        if (DisplayTable != null) {
            id = R.id.ICPBTN;
            Button ICPBTN = ViewBindings.findChildViewById(rootView, R.id.ICPBTN);
            if (ICPBTN != null) {
                id = R.id.IPDBalanceLBL;
                TextView IPDBalanceLBL = ViewBindings.findChildViewById(rootView, R.id.IPDBalanceLBL);
                if (IPDBalanceLBL != null) {
                    id = R.id.IPDPaidLBL;
                    TextView IPDPaidLBL = ViewBindings.findChildViewById(rootView, R.id.IPDPaidLBL);
                    if (IPDPaidLBL != null) {
                        id = R.id.IPDTotalLBL;
                        TextView IPDTotalLBL = ViewBindings.findChildViewById(rootView, R.id.IPDTotalLBL);
                        if (IPDTotalLBL != null) {
                            // rootView is cast to ConstraintLayout only here, after all five
                            // lookups have succeeded.
                            return new ContentInvoicePaymentBinding(
                                    (ConstraintLayout) rootView,
                                    DisplayTable,
                                    ICPBTN,
                                    IPDBalanceLBL,
                                    IPDPaidLBL,
                                    IPDTotalLBL
                            );
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
