/*
 * Binds the views of the content_create_estms_spsetup layout to typed fields, so callers can use
 * them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up all twenty-five child views by id, in field order, and passes them
 * with the cast root to the private constructor. If a view is missing, bind stops at the first gap
 * and throws a NullPointerException naming that id, so any binding it returns has every field set.
 * The binding only holds references to views that live in the root's hierarchy.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentCreateEstmsSpsetupBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to ConstraintLayout, so it
   * contains every view held below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor. Callers read the views directly
   * but cannot swap them, and each is non-null on any binding that bind returns.
   */
  @NonNull
  public final Button ExamplePPHeightBTN;

  @NonNull
  public final Button ExamplePPLengthBTN;

  @NonNull
  public final Button ExampleTotalLinearBTN;

  @NonNull
  public final EditText HeightFeetTF;

  @NonNull
  public final EditText HeightInchTF;

  @NonNull
  public final EditText ISOCostPerBoardTF;

  @NonNull
  public final EditText ISOCoverageTF;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass. Any
   * other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout ISOHIDEVIEW;

  @NonNull
  public final Button ISONOBTN;

  /**
   * Paired by name with ISONOBTN but bound as a separate view; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageButton ISONOIBTN;

  @NonNull
  public final EditText ISOPlatesFastenersTF;

  @NonNull
  public final Button ISOYESBTN;

  @NonNull
  public final ImageButton ISOYESIBTN;

  @NonNull
  public final EditText LengthTF;

  @NonNull
  public final EditText LinearFeetTF;

  @NonNull
  public final Button NoPictureFrameBTN;

  @NonNull
  public final ImageButton NoPictureFrameIBTN;

  @NonNull
  public final LinearLayout PerimeterHIDEVIEW;

  @NonNull
  public final Button PictureFrameBTN;

  @NonNull
  public final ImageButton PictureFrameIBTN;

  /**
   * The only TextView field; every editable input is typed EditText instead.
   */
  @NonNull
  public final TextView SPSQFTLBL;

  @NonNull
  public final Button SeventyEightBTN;

  @NonNull
  public final ImageButton SeventyEightIBTN;

  @NonNull
  public final Button ThirtyNineBTN;

  @NonNull
  public final ImageButton ThirtyNineIBTN;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * in the same order as the fields.
   */
  private ContentCreateEstmsSpsetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ExamplePPHeightBTN, @NonNull Button ExamplePPLengthBTN,
      @NonNull Button ExampleTotalLinearBTN, @NonNull EditText HeightFeetTF,
      @NonNull EditText HeightInchTF, @NonNull EditText ISOCostPerBoardTF,
      @NonNull EditText ISOCoverageTF, @NonNull LinearLayout ISOHIDEVIEW,
      @NonNull Button ISONOBTN, @NonNull ImageButton ISONOIBTN,
      @NonNull EditText ISOPlatesFastenersTF, @NonNull Button ISOYESBTN,
      @NonNull ImageButton ISOYESIBTN, @NonNull EditText LengthTF, @NonNull EditText LinearFeetTF,
      @NonNull Button NoPictureFrameBTN, @NonNull ImageButton NoPictureFrameIBTN,
      @NonNull LinearLayout PerimeterHIDEVIEW, @NonNull Button PictureFrameBTN,
      @NonNull ImageButton PictureFrameIBTN, @NonNull TextView SPSQFTLBL,
      @NonNull Button SeventyEightBTN, @NonNull ImageButton SeventyEightIBTN,
      @NonNull Button ThirtyNineBTN, @NonNull ImageButton ThirtyNineIBTN) {
    this.rootView = rootView;
    this.ExamplePPHeightBTN = ExamplePPHeightBTN;
    this.ExamplePPLengthBTN = ExamplePPLengthBTN;
    this.ExampleTotalLinearBTN = ExampleTotalLinearBTN;
    this.HeightFeetTF = HeightFeetTF;
    this.HeightInchTF = HeightInchTF;
    this.ISOCostPerBoardTF = ISOCostPerBoardTF;
    this.ISOCoverageTF = ISOCoverageTF;
    this.ISOHIDEVIEW = ISOHIDEVIEW;
    this.ISONOBTN = ISONOBTN;
    this.ISONOIBTN = ISONOIBTN;
    this.ISOPlatesFastenersTF = ISOPlatesFastenersTF;
    this.ISOYESBTN = ISOYESBTN;
    this.ISOYESIBTN = ISOYESIBTN;
    this.LengthTF = LengthTF;
    this.LinearFeetTF = LinearFeetTF;
    this.NoPictureFrameBTN = NoPictureFrameBTN;
    this.NoPictureFrameIBTN = NoPictureFrameIBTN;
    this.PerimeterHIDEVIEW = PerimeterHIDEVIEW;
    this.PictureFrameBTN = PictureFrameBTN;
    this.PictureFrameIBTN = PictureFrameIBTN;
    this.SPSQFTLBL = SPSQFTLBL;
    this.SeventyEightBTN = SeventyEightBTN;
    this.SeventyEightIBTN = SeventyEightIBTN;
    this.ThirtyNineBTN = ThirtyNineBTN;
    this.ThirtyNineIBTN = ThirtyNineIBTN;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get constraint-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstmsSpsetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes have no parent to resolve
    // against until the caller attaches the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstmsSpsetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return parent instead of the
    // layout root, and bind would search the wrong view. parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.content_create_estms_spsetup, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstmsSpsetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.ExamplePPHeightBTN;
      Button ExamplePPHeightBTN = ViewBindings.findChildViewById(rootView, id);
      if (ExamplePPHeightBTN == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If ExamplePPHeightBTN is found but ExamplePPLengthBTN is
      // not, id ends as R.id.ExamplePPLengthBTN and the remaining 23 views are never searched.
      id = R.id.ExamplePPLengthBTN;
      Button ExamplePPLengthBTN = ViewBindings.findChildViewById(rootView, id);
      if (ExamplePPLengthBTN == null) {
        break missingId;
      }

      id = R.id.ExampleTotalLinearBTN;
      Button ExampleTotalLinearBTN = ViewBindings.findChildViewById(rootView, id);
      if (ExampleTotalLinearBTN == null) {
        break missingId;
      }

      id = R.id.HeightFeetTF;
      EditText HeightFeetTF = ViewBindings.findChildViewById(rootView, id);
      if (HeightFeetTF == null) {
        break missingId;
      }

      id = R.id.HeightInchTF;
      EditText HeightInchTF = ViewBindings.findChildViewById(rootView, id);
      if (HeightInchTF == null) {
        break missingId;
      }

      id = R.id.ISOCostPerBoardTF;
      EditText ISOCostPerBoardTF = ViewBindings.findChildViewById(rootView, id);
      if (ISOCostPerBoardTF == null) {
        break missingId;
      }

      id = R.id.ISOCoverageTF;
      EditText ISOCoverageTF = ViewBindings.findChildViewById(rootView, id);
      if (ISOCoverageTF == null) {
        break missingId;
      }

      id = R.id.ISOHIDEVIEW;
      LinearLayout ISOHIDEVIEW = ViewBindings.findChildViewById(rootView, id);
      if (ISOHIDEVIEW == null) {
        break missingId;
      }

      id = R.id.ISONOBTN;
      Button ISONOBTN = ViewBindings.findChildViewById(rootView, id);
      if (ISONOBTN == null) {
        break missingId;
      }

      id = R.id.ISONOIBTN;
      ImageButton ISONOIBTN = ViewBindings.findChildViewById(rootView, id);
      if (ISONOIBTN == null) {
        break missingId;
      }

      id = R.id.ISOPlatesFastenersTF;
      EditText ISOPlatesFastenersTF = ViewBindings.findChildViewById(rootView, id);
      if (ISOPlatesFastenersTF == null) {
        break missingId;
      }

      id = R.id.ISOYESBTN;
      Button ISOYESBTN = ViewBindings.findChildViewById(rootView, id);
      if (ISOYESBTN == null) {
        break missingId;
      }

      id = R.id.ISOYESIBTN;
      ImageButton ISOYESIBTN = ViewBindings.findChildViewById(rootView, id);
      if (ISOYESIBTN == null) {
        break missingId;
      }

      id = R.id.LengthTF;
      EditText LengthTF = ViewBindings.findChildViewById(rootView, id);
      if (LengthTF == null) {
        break missingId;
      }

      id = R.id.LinearFeetTF;
      EditText LinearFeetTF = ViewBindings.findChildViewById(rootView, id);
      if (LinearFeetTF == null) {
        break missingId;
      }

      id = R.id.NoPictureFrameBTN;
      Button NoPictureFrameBTN = ViewBindings.findChildViewById(rootView, id);
      if (NoPictureFrameBTN == null) {
        break missingId;
      }

      id = R.id.NoPictureFrameIBTN;
      ImageButton NoPictureFrameIBTN = ViewBindings.findChildViewById(rootView, id);
      if (NoPictureFrameIBTN == null) {
        break missingId;
      }

      id = R.id.PerimeterHIDEVIEW;
      LinearLayout PerimeterHIDEVIEW = ViewBindings.findChildViewById(rootView, id);
      if (PerimeterHIDEVIEW == null) {
        break missingId;
      }

      id = R.id.PictureFrameBTN;
      Button PictureFrameBTN = ViewBindings.findChildViewById(rootView, id);
      if (PictureFrameBTN == null) {
        break missingId;
      }

      id = R.id.PictureFrameIBTN;
      ImageButton PictureFrameIBTN = ViewBindings.findChildViewById(rootView, id);
      if (PictureFrameIBTN == null) {
        break missingId;
      }

      id = R.id.SPSQFTLBL;
      TextView SPSQFTLBL = ViewBindings.findChildViewById(rootView, id);
      if (SPSQFTLBL == null) {
        break missingId;
      }

      id = R.id.SeventyEightBTN;
      Button SeventyEightBTN = ViewBindings.findChildViewById(rootView, id);
      if (SeventyEightBTN == null) {
        break missingId;
      }

      id = R.id.SeventyEightIBTN;
      ImageButton SeventyEightIBTN = ViewBindings.findChildViewById(rootView, id);
      if (SeventyEightIBTN == null) {
        break missingId;
      }

      id = R.id.ThirtyNineBTN;
      Button ThirtyNineBTN = ViewBindings.findChildViewById(rootView, id);
      if (ThirtyNineBTN == null) {
        break missingId;
      }

      // Last of the 25 lookups; passing it means every view was found, so the block returns
      // instead of breaking.
      id = R.id.ThirtyNineIBTN;
      ImageButton ThirtyNineIBTN = ViewBindings.findChildViewById(rootView, id);
      if (ThirtyNineIBTN == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, and it throws a
      // ClassCastException if the layout root is some other view type.
      return new ContentCreateEstmsSpsetupBinding((ConstraintLayout) rootView, ExamplePPHeightBTN,
          ExamplePPLengthBTN, ExampleTotalLinearBTN, HeightFeetTF, HeightInchTF, ISOCostPerBoardTF,
          ISOCoverageTF, ISOHIDEVIEW, ISONOBTN, ISONOIBTN, ISOPlatesFastenersTF, ISOYESBTN,
          ISOYESIBTN, LengthTF, LinearFeetTF, NoPictureFrameBTN, NoPictureFrameIBTN,
          PerimeterHIDEVIEW, PictureFrameBTN, PictureFrameIBTN, SPSQFTLBL, SeventyEightBTN,
          SeventyEightIBTN, ThirtyNineBTN, ThirtyNineIBTN);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; inflate lets it
    // propagate after the root has already been created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
