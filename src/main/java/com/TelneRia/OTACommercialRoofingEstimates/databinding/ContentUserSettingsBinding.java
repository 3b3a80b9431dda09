/*
 * Binds the user settings layout to 25 typed fields: labels, buttons, image buttons, two linear
 * layouts and a scroll view. inflate builds the view tree from that layout and passes its root to
 * bind. bind searches for every field's id in the listed order. It either returns a binding whose
 * fields are all non-null or throws for the first id not found. getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Fields are public and final, so callers read views directly and cannot reassign them after
 * construction.
 */
public final class ContentUserSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AppCurrentVersionLBL;

  @NonNull
  public final TextView AppVersionLBL;

  /**
   * In each BTMNAV pair the one ending in 1 is a Button and the one ending in 2 is an ImageButton,
   * and both must match the view types in the layout.
   */
  @NonNull
  public final Button BTMNAVC1;

  @NonNull
  public final ImageButton BTMNAVC2;

  @NonNull
  public final Button BTMNAVE1;

  @NonNull
  public final ImageButton BTMNAVE2;

  @NonNull
  public final Button BTMNAVI1;

  @NonNull
  public final ImageButton BTMNAVI2;

  @NonNull
  public final Button BTMNAVS1;

  @NonNull
  public final ImageButton BTMNAVS2;

  @NonNull
  public final Button BTMNAVW1;

  @NonNull
  public final ImageButton BTMNAVW2;

  @NonNull
  public final Button US1FeaBugBTN;

  @NonNull
  public final Button US1IAPBTN;

  @NonNull
  public final Button US2VAFBTN;

  @NonNull
  public final Button US3MPLBTN;

  @NonNull
  public final Button US4ULBTN;

  @NonNull
  public final Button US5MABTN;

  @NonNull
  public final Button US6MCBTN;

  @NonNull
  public final Button US6YESBTN;

  @NonNull
  public final Button US7LOBTN;

  @NonNull
  public final Button US8ADDRESS;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The constructor takes the root plus 25 views in the same order as the fields. Most arguments
   * are Buttons, so a reordered call still compiles but wires fields to the wrong views.
   */
  private ContentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AppCurrentVersionLBL, @NonNull TextView AppVersionLBL,
      @NonNull Button BTMNAVC1, @NonNull ImageButton BTMNAVC2, @NonNull Button BTMNAVE1,
      @NonNull ImageButton BTMNAVE2, @NonNull Button BTMNAVI1, @NonNull ImageButton BTMNAVI2,
      @NonNull Button BTMNAVS1, @NonNull ImageButton BTMNAVS2, @NonNull Button BTMNAVW1,
      @NonNull ImageButton BTMNAVW2, @NonNull Button US1FeaBugBTN, @NonNull Button US1IAPBTN,
      @NonNull Button US2VAFBTN, @NonNull Button US3MPLBTN, @NonNull Button US4ULBTN,
      @NonNull Button US5MABTN, @NonNull Button US6MCBTN, @NonNull Button US6YESBTN,
      @NonNull Button US7LOBTN, @NonNull Button US8ADDRESS, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout33, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.AppCurrentVersionLBL = AppCurrentVersionLBL;
    this.AppVersionLBL = AppVersionLBL;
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
    this.US1FeaBugBTN = US1FeaBugBTN;
    this.US1IAPBTN = US1IAPBTN;
    this.US2VAFBTN = US2VAFBTN;
    this.US3MPLBTN = US3MPLBTN;
    this.US4ULBTN = US4ULBTN;
    this.US5MABTN = US5MABTN;
    this.US6MCBTN = US6MCBTN;
    this.US6YESBTN = US6YESBTN;
    this.US7LOBTN = US7LOBTN;
    this.US8ADDRESS = US8ADDRESS;
    this.linearLayout = linearLayout;
    this.linearLayout33 = linearLayout33;
    this.scrollView2 = scrollView2;
  }

  /**
   * Returns the root given to bind, not a fresh lookup, so it is the same object for the binding's
   * whole lifetime.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params for the layout's root element, and
    // the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asked, so the inflater returns the
    // layout's own root rather than parent. bind needs that root both to find the children and for
    // the cast.
    View root = inflater.inflate(R.layout.content_user_settings, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so if a view is absent the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout, whether inflated here or elsewhere. Each of
   * the 25 lookups runs in turn, and only a fully found set reaches the constructor.
   */
  @NonNull
  public static ContentUserSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.AppCurrentVersionLBL;
      TextView AppCurrentVersionLBL = ViewBindings.findChildViewById(rootView, id);
      if (AppCurrentVersionLBL == null) {
        break missingId;
      }

      id = R.id.AppVersionLBL;
      TextView AppVersionLBL = ViewBindings.findChildViewById(rootView, id);
      if (AppVersionLBL == null) {
        break missingId;
      }

      id = R.id.BTMNAVC1;
      // The generic lookup is cast to the declared type on assignment. If the view with this id is
      // not a Button, a ClassCastException is thrown instead of the missing-view exception.
      Button BTMNAVC1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVC1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVC2;
      // ImageButton does not extend Button, so these lookups must keep their own type.
      ImageButton BTMNAVC2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVC2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVE1;
      Button BTMNAVE1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVE1 == null) {
        break missingId;
      }

      // If both this view and US8ADDRESS were absent, the break here leaves id at BTMNAVE2. The 19
      // later lookups never run, and only BTMNAVE2 appears in the message.
      id = R.id.BTMNAVE2;
      ImageButton BTMNAVE2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVE2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVI1;
      Button BTMNAVI1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVI1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVI2;
      ImageButton BTMNAVI2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVI2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVS1;
      Button BTMNAVS1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVS1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVS2;
      ImageButton BTMNAVS2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVS2 == null) {
        break missingId;
      }

      id = R.id.BTMNAVW1;
      Button BTMNAVW1 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVW1 == null) {
        break missingId;
      }

      id = R.id.BTMNAVW2;
      ImageButton BTMNAVW2 = ViewBindings.findChildViewById(rootView, id);
      if (BTMNAVW2 == null) {
        break missingId;
      }

      id = R.id.US1FeaBugBTN;
      Button US1FeaBugBTN = ViewBindings.findChildViewById(rootView, id);
      if (US1FeaBugBTN == null) {
        break missingId;
      }

      id = R.id.US1IAPBTN;
      Button US1IAPBTN = ViewBindings.findChildViewById(rootView, id);
      if (US1IAPBTN == null) {
        break missingId;
      }

      id = R.id.US2VAFBTN;
      Button US2VAFBTN = ViewBindings.findChildViewById(rootView, id);
      if (US2VAFBTN == null) {
        break missingId;
      }

      id = R.id.US3MPLBTN;
      Button US3MPLBTN = ViewBindings.findChildViewById(rootView, id);
      if (US3MPLBTN == null) {
        break missingId;
      }

      id = R.id.US4ULBTN;
      Button US4ULBTN = ViewBindings.findChildViewById(rootView, id);
      if (US4ULBTN == null) {
        break missingId;
      }

      id = R.id.US5MABTN;
      Button US5MABTN = ViewBindings.findChildViewById(rootView, id);
      if (US5MABTN == null) {
        break missingId;
      }

      id = R.id.US6MCBTN;
      Button US6MCBTN = ViewBindings.findChildViewById(rootView, id);
      if (US6MCBTN == null) {
        break missingId;
      }

      id = R.id.US6YESBTN;
      Button US6YESBTN = ViewBindings.findChildViewById(rootView, id);
      if (US6YESBTN == null) {
        break missingId;
      }

      id = R.id.US7LOBTN;
      Button US7LOBTN = ViewBindings.findChildViewById(rootView, id);
      if (US7LOBTN == null) {
        break missingId;
      }

      id = R.id.US8ADDRESS;
      Button US8ADDRESS = ViewBindings.findChildViewById(rootView, id);
      if (US8ADDRESS == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout33 == null) {
        break missingId;
      }

      // The clause settings binding also has a field named scrollView2. Each bind searches only
      // its own root, so the shared id name does not mix the two.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all 25 views are found, and a root of
      // another type throws ClassCastException here.
      return new ContentUserSettingsBinding((ConstraintLayout) rootView, AppCurrentVersionLBL,
          AppVersionLBL, BTMNAVC1, BTMNAVC2, BTMNAVE1, BTMNAVE2, BTMNAVI1, BTMNAVI2, BTMNAVS1,
          BTMNAVS2, BTMNAVW1, BTMNAVW2, US1FeaBugBTN, US1IAPBTN, US2VAFBTN, US3MPLBTN, US4ULBTN,
          US5MABTN, US6MCBTN, US6YESBTN, US7LOBTN, US8ADDRESS, linearLayout, linearLayout33,
          scrollView2);
    }
    // The name comes in package:type/entry form, for example
    // "com.TelneRia.OTACommercialRoofingEstimates:id/US8ADDRESS". The exception type is
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
