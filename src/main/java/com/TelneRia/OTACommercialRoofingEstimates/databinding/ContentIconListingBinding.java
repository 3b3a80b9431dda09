/*
 * Ties the inflated content_icon_listing layout to typed references for its views, so callers can
 * reach them without their own findViewById calls. Callers enter through inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or they call bind directly on a
 * tree that already exists. bind looks up 23 views by ID in a fixed order and, if it finds every
 * one, passes them with the root to the private constructor. The first lookup that returns null
 * stops bind with an exception naming that ID. The object holds nothing but final references, so
 * it does not change after construction.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * ViewBinding for {@code content_icon_listing.xml}
 */
public final class ContentIconListingBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it was
     * given to ConstraintLayout, so a root of any other class fails with a ClassCastException
     * before an instance exists.
     */
    private final ConstraintLayout rootView;

    /**
     * Six ImageView, fourteen TextView and three Button references follow, each bound to the view
     * ID of the same name; bind builds an instance only after finding all of them, so none is null
     * on a constructed object.
     */
    public final ImageView IAP10IMG;
    public final TextView IAP11LBL;
    public final TextView IAP12LBL;
    public final ImageView IAP13IMG;
    public final TextView IAP14LBL;
    public final TextView IAP15LBL;
    public final ImageView IAP16IMG;
    public final TextView IAP17LBL;
    public final TextView IAP18LBL;
    public final ImageView IAP19IMG;
    /**
     * Fields and lookups run in text order of the names rather than numeric order, which puts
     * IAP1LBL between IAP19IMG and IAP20LBL and IAP2IMG after IAP24LBL; a new view has to take the
     * same position in the field list, the constructor parameters and the constructor call in
     * bind.
     */
    public final TextView IAP1LBL;
    public final TextView IAP20LBL;
    public final TextView IAP21LBL;
    public final ImageView IAP22IMG;
    public final TextView IAP23LBL;
    public final TextView IAP24LBL;
    public final ImageView IAP2IMG;
    public final TextView IAP3LBL;
    /**
     * The Button fields differ from the rest only in type; bind assigns each lookup result to its
     * declared type, so a view of another class under one of these IDs raises ClassCastException
     * in bind rather than being reported as missing.
     */
    public final Button IAP4BTN;
    public final TextView IAP5LBL;
    public final TextView IAP6LBL;
    public final Button IAP7BTN;
    public final Button IAP8BTN;

    /**
     * Private, so instances come only from bind, which passes arguments in field order; because
     * many parameters share a type, swapping two TextView arguments would still compile and bind
     * the wrong views to the fields.
     */
    private ContentIconListingBinding(
            ConstraintLayout rootView,
            ImageView IAP10IMG,
            TextView IAP11LBL,
            TextView IAP12LBL,
            ImageView IAP13IMG,
            TextView IAP14LBL,
            TextView IAP15LBL,
            ImageView IAP16IMG,
            TextView IAP17LBL,
            TextView IAP18LBL,
            ImageView IAP19IMG,
            TextView IAP1LBL,
            TextView IAP20LBL,
            TextView IAP21LBL,
            ImageView IAP22IMG,
            TextView IAP23LBL,
            TextView IAP24LBL,
            ImageView IAP2IMG,
            TextView IAP3LBL,
            Button IAP4BTN,
            TextView IAP5LBL,
            TextView IAP6LBL,
            Button IAP7BTN,
            Button IAP8BTN) {
        // Plain reference copies with no checks here; the non-null guarantee comes from bind.
        this.rootView = rootView;
        this.IAP10IMG = IAP10IMG;
        this.IAP11LBL = IAP11LBL;
        this.IAP12LBL = IAP12LBL;
        this.IAP13IMG = IAP13IMG;
        this.IAP14LBL = IAP14LBL;
        this.IAP15LBL = IAP15LBL;
        this.IAP16IMG = IAP16IMG;
        this.IAP17LBL = IAP17LBL;
        this.IAP18LBL = IAP18LBL;
        this.IAP19IMG = IAP19IMG;
        this.IAP1LBL = IAP1LBL;
        this.IAP20LBL = IAP20LBL;
        this.IAP21LBL = IAP21LBL;
        this.IAP22IMG = IAP22IMG;
        this.IAP23LBL = IAP23LBL;
        this.IAP24LBL = IAP24LBL;
        this.IAP2IMG = IAP2IMG;
        this.IAP3LBL = IAP3LBL;
        this.IAP4BTN = IAP4BTN;
        this.IAP5LBL = IAP5LBL;
        this.IAP6LBL = IAP6LBL;
        this.IAP7BTN = IAP7BTN;
        this.IAP8BTN = IAP8BTN;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers can
     * use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For use when no parent is known: it passes a null parent and false, so the root is built
     * without layout parameters from a parent and is not attached to anything.
     */
    public static ContentIconListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it; with attachToParent false a null parent is accepted.
     */
    public static ContentIconListingBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only to build the
        // root's layout parameters and returns the layout's own root, which bind needs, instead of
        // returning parent.
        View root = inflater.inflate(R.layout.content_icon_listing, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws, root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree whose root is a ConstraintLayout; each lookup is checked before
     * the next starts, and the nesting means the constructor is reached only when all 23 are
     * non-null.
     */
    public static ContentIconListingBinding bind(View rootView) {
        // id holds the ID of the lookup in progress, so when a lookup returns null and control
        // falls through to the throw, the message names that view; for example, if IAP10IMG
        // through IAP7BTN are found but IAP8BTN is not, id is R.id.IAP8BTN when the throw runs.
        int id = R.id.IAP10IMG;
        // ViewBindings.findChildViewById searches the views beneath rootView rather than matching
        // rootView itself, and its generic result is cast to ImageView on assignment.
        ImageView IAP10IMG = ViewBindings.findChildViewById(rootView, R.id.IAP10IMG);
        if (IAP10IMG != null) {
            id = R.id.IAP11LBL;
            TextView IAP11LBL = ViewBindings.findChildViewById(rootView, R.id.IAP11LBL);
            if (IAP11LBL != null) {
                id = R.id.IAP12LBL;
                TextView IAP12LBL = ViewBindings.findChildViewById(rootView, R.id.IAP12LBL);
                if (IAP12LBL != null) {
                    id = R.id.IAP13IMG;
                    ImageView IAP13IMG = ViewBindings.findChildViewById(rootView, R.id.IAP13IMG);
                    if (IAP13IMG != null) {
                        id = R.id.IAP14LBL;
                        TextView IAP14LBL = ViewBindings.findChildViewById(rootView, R.id.IAP14LBL);
                        if (IAP14LBL != null) {
                            id = R.id.IAP15LBL;
                            TextView IAP15LBL = ViewBindings.findChildViewById(rootView, R.id.IAP15LBL);
                            if (IAP15LBL != null) {
                                id = R.id.IAP16IMG;
                                ImageView IAP16IMG = ViewBindings.findChildViewById(rootView, R.id.IAP16IMG);
                                if (IAP16IMG != null) {
                                    id = R.id.IAP17LBL;
                                    TextView IAP17LBL = ViewBindings.findChildViewById(rootView, R.id.IAP17LBL);
                                    if (IAP17LBL != null) {
                                        id = R.id.IAP18LBL;
                                        TextView IAP18LBL = ViewBindings.findChildViewById(rootView, R.id.IAP18LBL);
                                        if (IAP18LBL != null) {
                                            id = R.id.IAP19IMG;
                                            ImageView IAP19IMG = ViewBindings.findChildViewById(rootView, R.id.IAP19IMG);
                                            if (IAP19IMG != null) {
                                                id = R.id.IAP1LBL;
                                                TextView IAP1LBL = ViewBindings.findChildViewById(rootView, R.id.IAP1LBL);
                                                if (IAP1LBL != null) {
                                                    id = R.id.IAP20LBL;
                                                    TextView IAP20LBL = ViewBindings.findChildViewById(rootView, R.id.IAP20LBL);
                                                    if (IAP20LBL != null) {
                                                        id = R.id.IAP21LBL;
                                                        TextView IAP21LBL = ViewBindings.findChildViewById(rootView, R.id.IAP21LBL);
                                                        if (IAP21LBL != null) {
                                                            id = R.id.IAP22IMG;
                                                            ImageView IAP22IMG = ViewBindings.findChildViewById(rootView, R.id.IAP22IMG);
                                                            if (IAP22IMG != null) {
                                                                id = R.id.IAP23LBL;
                                                                TextView IAP23LBL = ViewBindings.findChildViewById(rootView, R.id.IAP23LBL);
                                                                if (IAP23LBL != null) {
                                                                    id = R.id.IAP24LBL;
                                                                    TextView IAP24LBL = ViewBindings.findChildViewById(rootView, R.id.IAP24LBL);
                                                                    if (IAP24LBL != null) {
                                                                        id = R.id.IAP2IMG;
                                                                        ImageView IAP2IMG = ViewBindings.findChildViewById(rootView, R.id.IAP2IMG);
                                                                        if (IAP2IMG != null) {
                                                                            id = R.id.IAP3LBL;
                                                                            TextView IAP3LBL = ViewBindings.findChildViewById(rootView, R.id.IAP3LBL);
                                                                            if (IAP3LBL != null) {
                                                                                id = R.id.IAP4BTN;
                                                                                Button IAP4BTN = ViewBindings.findChildViewById(rootView, R.id.IAP4BTN);
                                                                                if (IAP4BTN != null) {
                                                                                    id = R.id.IAP5LBL;
                                                                                    TextView IAP5LBL = ViewBindings.findChildViewById(rootView, R.id.IAP5LBL);
                                                                                    if (IAP5LBL != null) {
                                                                                        id = R.id.IAP6LBL;
                                                                                        TextView IAP6LBL = ViewBindings.findChildViewById(rootView, R.id.IAP6LBL);
                                                                                        if (IAP6LBL != null) {
                                                                                            id = R.id.IAP7BTN;
                                                                                            Button IAP7BTN = ViewBindings.findChildViewById(rootView, R.id.IAP7BTN);
                                                                                            if (IAP7BTN != null) {
                                                                                                id = R.id.IAP8BTN;
                                                                                                Button IAP8BTN = ViewBindings.findChildViewById(rootView, R.id.IAP8BTN);
                                                                                                if (IAP8BTN != null) {
                                                                                                    // Reached only when every lookup succeeded; the cast
                                                                                                    // of rootView to ConstraintLayout happens here,
                                                                                                    // after the searches.
                                                                                                    return new ContentIconListingBinding(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            IAP10IMG,
                                                                                                            IAP11LBL,
                                                                                                            IAP12LBL,
                                                                                                            IAP13IMG,
                                                                                                            IAP14LBL,
                                                                                                            IAP15LBL,
                                                                                                            IAP16IMG,
                                                                                                            IAP17LBL,
                                                                                                            IAP18LBL,
                                                                                                            IAP19IMG,
                                                                                                            IAP1LBL,
                                                                                                            IAP20LBL,
                                                                                                            IAP21LBL,
                                                                                                            IAP22IMG,
                                                                                                            IAP23LBL,
                                                                                                            IAP24LBL,
                                                                                                            IAP2IMG,
                                                                                                            IAP3LBL,
                                                                                                            IAP4BTN,
                                                                                                            IAP5LBL,
                                                                                                            IAP6LBL,
                                                                                                            IAP7BTN,
                                                                                                            IAP8BTN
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
                }
            }
        }

        // Resources.getResourceName turns the numeric ID into its package:type/entry name, giving
        // a message such as "Missing required view with ID: <package>:id/IAP8BTN"; if it cannot
        // resolve the ID it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
