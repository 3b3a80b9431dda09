/*
 * Binds the views of the content_ncpestimate_setup layout to typed fields: labels, text fields,
 * buttons, a TableLayout, a Spinner and a floating action menu with three buttons. Callers get an
 * instance through inflate, which creates the tree and passes its root on, or through bind when
 * they already hold a tree. bind looks up all 27 required views by id, stopping at the first that
 * is absent and throwing with its resource name. Only when every lookup succeeds does it call the
 * private constructor, so a caller never sees a partly filled binding, and every field keeps its
 * view for the life of the instance.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ContentNcpestimateSetupBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of the layout; it is the view handed to bind, cast once there, and
   * later returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView fields such as this one are read-only labels from the binding's side; the binding
   * only holds the reference, and setting their text is up to the caller.
   */
  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final TextView CI3LBL;

  /**
   * Kept as a TableLayout reference only; the binding adds no rows, so any rows a caller adds or
   * removes live in this same instance for as long as the view tree is reused.
   */
  @NonNull
  public final TableLayout DisplayTable;

  @NonNull
  public final Button EVLBTN;

  /**
   * The EditText fields give callers access to what the user typed; the binding never reads or
   * clears their contents.
   */
  @NonNull
  public final EditText EstimateNoTF;

  @NonNull
  public final EditText IPDDdTF;

  @NonNull
  public final EditText IPDDmTF;

  @NonNull
  public final EditText IPDDyTF;

  @NonNull
  public final EditText InvoiceNoTF;

  @NonNull
  public final Button JDClientName1BTN;

  @NonNull
  public final ImageButton JDClientName2BTN;

  @NonNull
  public final EditText JDCommentTF;

  @NonNull
  public final Button JDLineitemBTN;

  @NonNull
  public final Button JDPaymentSchedule1BTN;

  @NonNull
  public final ImageButton JDPaymentSchedule2BTN;

  @NonNull
  public final Button JDPhotosBTN;

  @NonNull
  public final EditText JDProjectNameTF;

  @NonNull
  public final TextView JDSubtotalLBL;

  @NonNull
  public final TextView JDTaxTotalLBL;

  @NonNull
  public final TextView JDTotalLBL;

  @NonNull
  public final Button JobStatusBTN;

  /**
   * The floating action buttons and menu are the clans fab library's types, so listeners and open
   * or close calls go through that library.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton11;

  @NonNull
  public final FloatingActionButton floatingActionButton12;

  @NonNull
  public final FloatingActionButton floatingActionButton13;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  /**
   * The Spinner is bound but has no adapter set here; its entries come from the layout or from
   * code that uses this binding.
   */
  @NonNull
  public final Spinner spinner1;

  /**
   * Only bind calls this constructor, after checking every argument for null, and it copies each
   * argument into the field of the same name without further checks.
   */
  private ContentNcpestimateSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CI1LBL, @NonNull TextView CI2LBL, @NonNull TextView CI3LBL,
      @NonNull TableLayout DisplayTable, @NonNull Button EVLBTN, @NonNull EditText EstimateNoTF,
      @NonNull EditText IPDDdTF, @NonNull EditText IPDDmTF, @NonNull EditText IPDDyTF,
      @NonNull EditText InvoiceNoTF, @NonNull Button JDClientName1BTN,
      @NonNull ImageButton JDClientName2BTN, @NonNull EditText JDCommentTF,
      @NonNull Button JDLineitemBTN, @NonNull Button JDPaymentSchedule1BTN,
      @NonNull ImageButton JDPaymentSchedule2BTN, @NonNull Button JDPhotosBTN,
      @NonNull EditText JDProjectNameTF, @NonNull TextView JDSubtotalLBL,
      @NonNull TextView JDTaxTotalLBL, @NonNull TextView JDTotalLBL, @NonNull Button JobStatusBTN,
      @NonNull FloatingActionButton floatingActionButton11,
      @NonNull FloatingActionButton floatingActionButton12,
      @NonNull FloatingActionButton floatingActionButton13,
      @NonNull FloatingActionMenu floatingActionMenu, @NonNull Spinner spinner1) {
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI3LBL = CI3LBL;
    this.DisplayTable = DisplayTable;
    this.EVLBTN = EVLBTN;
    this.EstimateNoTF = EstimateNoTF;
    this.IPDDdTF = IPDDdTF;
    this.IPDDmTF = IPDDmTF;
    this.IPDDyTF = IPDDyTF;
    this.InvoiceNoTF = InvoiceNoTF;
    this.JDClientName1BTN = JDClientName1BTN;
    this.JDClientName2BTN = JDClientName2BTN;
    this.JDCommentTF = JDCommentTF;
    this.JDLineitemBTN = JDLineitemBTN;
    this.JDPaymentSchedule1BTN = JDPaymentSchedule1BTN;
    this.JDPaymentSchedule2BTN = JDPaymentSchedule2BTN;
    this.JDPhotosBTN = JDPhotosBTN;
    this.JDProjectNameTF = JDProjectNameTF;
    this.JDSubtotalLBL = JDSubtotalLBL;
    this.JDTaxTotalLBL = JDTaxTotalLBL;
    this.JDTotalLBL = JDTotalLBL;
    this.JobStatusBTN = JobStatusBTN;
    this.floatingActionButton11 = floatingActionButton11;
    this.floatingActionButton12 = floatingActionButton12;
    this.floatingActionButton13 = floatingActionButton13;
    this.floatingActionMenu = floatingActionMenu;
    this.spinner1 = spinner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNcpestimateSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNcpestimateSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching
    // is done separately just below when the caller asks for it.
    View root = inflater.inflate(R.layout.content_ncpestimate_setup, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after the inflater has already given it layout
      // params from that parent.
      parent.addView(root);
    }
    // If the layout lacks a required view, this throws after the root may already be in parent,
    // leaving that view attached with no binding for it.
    return bind(root);
  }

  @NonNull
  public static ContentNcpestimateSetupBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block and report its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; CI1LBL
      // is checked first, so its absence hides any later gaps.
      id = R.id.CI1LBL;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // a different class throws ClassCastException rather than being reported as missing.
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.CI2LBL;
      TextView CI2LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI2LBL == null) {
        break missingId;
      }

      id = R.id.CI3LBL;
      TextView CI3LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI3LBL == null) {
        break missingId;
      }

      id = R.id.DisplayTable;
      TableLayout DisplayTable = ViewBindings.findChildViewById(rootView, id);
      if (DisplayTable == null) {
        break missingId;
      }

      id = R.id.EVLBTN;
      Button EVLBTN = ViewBindings.findChildViewById(rootView, id);
      if (EVLBTN == null) {
        break missingId;
      }

      id = R.id.EstimateNoTF;
      EditText EstimateNoTF = ViewBindings.findChildViewById(rootView, id);
      if (EstimateNoTF == null) {
        break missingId;
      }

      id = R.id.IPDDdTF;
      EditText IPDDdTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDDdTF == null) {
        break missingId;
      }

      id = R.id.IPDDmTF;
      EditText IPDDmTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDDmTF == null) {
        break missingId;
      }

      id = R.id.IPDDyTF;
      EditText IPDDyTF = ViewBindings.findChildViewById(rootView, id);
      if (IPDDyTF == null) {
        break missingId;
      }

      id = R.id.InvoiceNoTF;
      EditText InvoiceNoTF = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceNoTF == null) {
        break missingId;
      }

      id = R.id.JDClientName1BTN;
      Button JDClientName1BTN = ViewBindings.findChildViewById(rootView, id);
      if (JDClientName1BTN == null) {
        break missingId;
      }

      id = R.id.JDClientName2BTN;
      ImageButton JDClientName2BTN = ViewBindings.findChildViewById(rootView, id);
      if (JDClientName2BTN == null) {
        break missingId;
      }

      id = R.id.JDCommentTF;
      EditText JDCommentTF = ViewBindings.findChildViewById(rootView, id);
      if (JDCommentTF == null) {
        break missingId;
      }

      id = R.id.JDLineitemBTN;
      Button JDLineitemBTN = ViewBindings.findChildViewById(rootView, id);
      if (JDLineitemBTN == null) {
        break missingId;
      }

      id = R.id.JDPaymentSchedule1BTN;
      Button JDPaymentSchedule1BTN = ViewBindings.findChildViewById(rootView, id);
      if (JDPaymentSchedule1BTN == null) {
        break missingId;
      }

      id = R.id.JDPaymentSchedule2BTN;
      ImageButton JDPaymentSchedule2BTN = ViewBindings.findChildViewById(rootView, id);
      if (JDPaymentSchedule2BTN == null) {
        break missingId;
      }

      id = R.id.JDPhotosBTN;
      Button JDPhotosBTN = ViewBindings.findChildViewById(rootView, id);
      if (JDPhotosBTN == null) {
        break missingId;
      }

      id = R.id.JDProjectNameTF;
      EditText JDProjectNameTF = ViewBindings.findChildViewById(rootView, id);
      if (JDProjectNameTF == null) {
        break missingId;
      }

      id = R.id.JDSubtotalLBL;
      TextView JDSubtotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (JDSubtotalLBL == null) {
        break missingId;
      }

      id = R.id.JDTaxTotalLBL;
      TextView JDTaxTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (JDTaxTotalLBL == null) {
        break missingId;
      }

      id = R.id.JDTotalLBL;
      TextView JDTotalLBL = ViewBindings.findChildViewById(rootView, id);
      if (JDTotalLBL == null) {
        break missingId;
      }

      id = R.id.JobStatusBTN;
      Button JobStatusBTN = ViewBindings.findChildViewById(rootView, id);
      if (JobStatusBTN == null) {
        break missingId;
      }

      id = R.id.floatingActionButton11;
      FloatingActionButton floatingActionButton11 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton11 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton12;
      FloatingActionButton floatingActionButton12 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton12 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton13;
      FloatingActionButton floatingActionButton13 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton13 == null) {
        break missingId;
      }

      id = R.id.floatingActionMenu;
      FloatingActionMenu floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
        break missingId;
      }

      // spinner1 is the last of the 27 checks; passing it is what lets the code fall through to
      // the constructor call instead of leaving the block.
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      // The root is cast here and not earlier, so a tree whose root is not a ConstraintLayout
      // still gets every child checked first, then fails with ClassCastException.
      return new ContentNcpestimateSetupBinding((ConstraintLayout) rootView, CI1LBL, CI2LBL, CI3LBL,
          DisplayTable, EVLBTN, EstimateNoTF, IPDDdTF, IPDDmTF, IPDDyTF, InvoiceNoTF,
          JDClientName1BTN, JDClientName2BTN, JDCommentTF, JDLineitemBTN, JDPaymentSchedule1BTN,
          JDPaymentSchedule2BTN, JDPhotosBTN, JDProjectNameTF, JDSubtotalLBL, JDTaxTotalLBL,
          JDTotalLBL, JobStatusBTN, floatingActionButton11, floatingActionButton12,
          floatingActionButton13, floatingActionMenu, spinner1);
    }
    // Reached only through a break, with id holding the first failed lookup, which is resolved to
    // a full resource name ending in id/ and the view's name, for example id/spinner1.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names that one view; nothing is returned,
    // and no partial binding is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
