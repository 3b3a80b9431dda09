/*
 * Binds the content_invoice_list layout to typed fields for 20 views: five Button and five
 * ImageButton fields with BTMNAV names, three TOPNAV buttons, a TextView, a TableLayout and five
 * LinearLayout containers. inflate turns the layout resource into a view tree and passes its root
 * to bind, and bind can also be called on an existing tree. bind resolves the IDs one after
 * another and constructs the object only when none is null; otherwise it throws, naming the first
 * missing ID. Nothing in the object changes after construction.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * ViewBinding for {@code content_invoice_list.xml}
 */
public final class ContentInvoiceListBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it must be a ConstraintLayout, because bind casts it when
     * building the object.
     */
    private final ConstraintLayout rootView;

    /**
     * BTMNAV fields come in pairs sharing a letter (C, E, I, S, W): a Button with suffix 1 and an
     * ImageButton with suffix 2, each bound to its own ID, so the two are distinct views and a
     * listener or state set on one does not reach the other.
     */
    public final Button BTMNAVC1;
    public final ImageButton BTMNAVC2;
    public final Button BTMNAVE1;
    public final ImageButton BTMNAVE2;
    public final Button BTMNAVI1;
    public final ImageButton BTMNAVI2;
    public final Button BTMNAVS1;
    public final ImageButton BTMNAVS2;
    public final Button BTMNAVW1;
    public final ImageButton BTMNAVW2;
    /**
     * The binding references the table itself but none of its rows, so any row has to be reached
     * through DisplayTable.
     */
    public final TableLayout DisplayTable;
    public final Button TOPNAV1;
    public final Button TOPNAV2;
    public final Button TOPNAV3;
    public final TextView TopTextLBL;
    /**
     * The five LinearLayout containers are required as strictly as the controls: if any of them
     * loses its ID in the layout, bind throws.
     */
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout33;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;

    /**
     * Private; only bind calls it, passing arguments in field order, and with eight Button and
     * five ImageButton parameters a misordered argument list still compiles.
     */
    private ContentInvoiceListBinding(
            ConstraintLayout rootView,
            Button BTMNAVC1,
            ImageButton BTMNAVC2,
            Button BTMNAVE1,
            ImageButton BTMNAVE2,
            Button BTMNAVI1,
            ImageButton BTMNAVI2,
            Button BTMNAVS1,
            ImageButton BTMNAVS2,
            Button BTMNAVW1,
            ImageButton BTMNAVW2,
            TableLayout DisplayTable,
            Button TOPNAV1,
            Button TOPNAV2,
            Button TOPNAV3,
            TextView TopTextLBL,
            LinearLayout linearLayout,
            LinearLayout linearLayout33,
            LinearLayout linearLayout5,
            LinearLayout linearLayout6,
            LinearLayout linearLayout7) {
        // Stores references only; null checks have already been done in bind.
        this.rootView = rootView;
        this.BTMNAVC1 = BTMNAVC1;
        this.BTMNAVC2 = BTMNAVC2;
        this.BTMNAVE1 = BTMNAVE1;
        this.BTMNAVE2 = BTMNAVE2;
        this.BTMNAVI1 = BTMNAVI1;
        this.BTMNAVI2 = BTMNAVI2;
        this.BTMNAVS1 = BTMNAVS1;
        this.BTMNAVS2 = BTMNAVS2;
        this.BTMNAVW1 = BTMNAVW1;
        this.BTMNAVW2 = BTMNAVW2;
        this.DisplayTable = DisplayTable;
        this.TOPNAV1 = TOPNAV1;
        this.TOPNAV2 = TOPNAV2;
        this.TOPNAV3 = TOPNAV3;
        this.TopTextLBL = TopTextLBL;
        this.linearLayout = linearLayout;
        this.linearLayout33 = linearLayout33;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
    }

    /**
     * Returns the root typed as ConstraintLayout, which is narrower than the View declared by
     * ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static ContentInvoiceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    public static ContentInvoiceListBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // With false here the inflater still uses parent to build layout parameters for the root,
        // and it returns that root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.content_invoice_list, parent, false);
        if (attachToParent) {
            // Runs before bind, so a failing bind leaves root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in text order of the names, with uppercase before lowercase, so DisplayTable
     * follows BTMNAVW2, TopTextLBL follows TOPNAV3, and the linearLayout fields come last.
     */
    public static ContentInvoiceListBinding bind(View rootView) {
        // Tracks the ID being looked up; when a lookup returns null, the remaining ifs are skipped
        // and the throw uses this value, for example R.id.TOPNAV2 if every view up to TOPNAV1 was
        // found.
        int id = R.id.BTMNAVC1;
        // The result is cast to Button on assignment, so a view of another class under this ID
        // raises ClassCastException rather than being treated as missing.
        Button BTMNAVC1 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVC1);
        if (BTMNAVC1 != null) {
            id = R.id.BTMNAVC2;
            ImageButton BTMNAVC2 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVC2);
            if (BTMNAVC2 != null) {
                id = R.id.BTMNAVE1;
                Button BTMNAVE1 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVE1);
                if (BTMNAVE1 != null) {
                    id = R.id.BTMNAVE2;
                    ImageButton BTMNAVE2 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVE2);
                    if (BTMNAVE2 != null) {
                        id = R.id.BTMNAVI1;
                        Button BTMNAVI1 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVI1);
                        if (BTMNAVI1 != null) {
                            id = R.id.BTMNAVI2;
                            ImageButton BTMNAVI2 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVI2);
                            if (BTMNAVI2 != null) {
                                id = R.id.BTMNAVS1;
                                Button BTMNAVS1 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVS1);
                                if (BTMNAVS1 != null) {
                                    id = R.id.BTMNAVS2;
                                    ImageButton BTMNAVS2 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVS2);
                                    if (BTMNAVS2 != null) {
                                        id = R.id.BTMNAVW1;
                                        Button BTMNAVW1 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVW1);
                                        if (BTMNAVW1 != null) {
                                            id = R.id.BTMNAVW2;
                                            ImageButton BTMNAVW2 = ViewBindings.findChildViewById(rootView, R.id.BTMNAVW2);
                                            if (BTMNAVW2 != null) {
                                                id = R.id.DisplayTable;
                                                TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, R.id.DisplayTable);
                                                if (DisplayTable != null) {
                                                    id = R.id.TOPNAV1;
                                                    Button TOPNAV1 = ViewBindings.findChildViewById(rootView, R.id.TOPNAV1);
                                                    if (TOPNAV1 != null) {
                                                        id = R.id.TOPNAV2;
                                                        Button TOPNAV2 = ViewBindings.findChildViewById(rootView, R.id.TOPNAV2);
                                                        if (TOPNAV2 != null) {
                                                            id = R.id.TOPNAV3;
                                                            Button TOPNAV3 = ViewBindings.findChildViewById(rootView, R.id.TOPNAV3);
                                                            if (TOPNAV3 != null) {
                                                                id = R.id.TopTextLBL;
                                                                TextView TopTextLBL = ViewBindings.findChildViewById(rootView, R.id.TopTextLBL);
                                                                if (TopTextLBL != null) {
                                                                    id = R.id.linearLayout;
                                                                    LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                                                    if (linearLayout != null) {
                                                                        id = R.id.linearLayout33;
                                                                        LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, R.id.linearLayout33);
                                                                        if (linearLayout33 != null) {
                                                                            id = R.id.linearLayout5;
                                                                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
                                                                            if (linearLayout5 != null) {
                                                                                id = R.id.linearLayout6;
                                                                                LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, R.id.linearLayout6);
                                                                                if (linearLayout6 != null) {
                                                                                    id = R.id.linearLayout7;
                                                                                    LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
                                                                                    if (linearLayout7 != null) {
                                                                                        // Reached only when all 20 lookups are non-null; the
                                                                                        // ConstraintLayout cast on rootView happens here.
                                                                                        return new ContentInvoiceListBinding(
                                                                                                (ConstraintLayout) rootView,
                                                                                                BTMNAVC1,
                                                                                                BTMNAVC2,
                                                                                                BTMNAVE1,
                                                                                                BTMNAVE2,
                                                                                                BTMNAVI1,
                                                                                                BTMNAVI2,
                                                                                                BTMNAVS1,
                                                                                                BTMNAVS2,
                                                                                                BTMNAVW1,
                                                                                                BTMNAVW2,
                                                                                                DisplayTable,
                                                                                                TOPNAV1,
                                                                                                TOPNAV2,
                                                                                                TOPNAV3,
                                                                                                TopTextLBL,
                                                                                                linearLayout,
                                                                                                linearLayout33,
                                                                                                linearLayout5,
                                                                                                linearLayout6,
                                                                                                linearLayout7
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the numeric ID to its resource name for the message, such as
        // "<package>:id/linearLayout7"; an ID the resources cannot resolve makes getResourceName
        // throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
