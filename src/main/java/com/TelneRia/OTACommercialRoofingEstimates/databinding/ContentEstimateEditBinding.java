/*
 * Holds typed references to the views of the content_estimate_edit layout, so callers can reach
 * its labels, buttons, text fields, spinners and floating action buttons without their own id
 * lookups. Control runs from inflate into bind: inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up every
 * required id under that root in a fixed order. Only when all of them are present does it pass
 * them to the private constructor, which stores them in final fields. A missing id stops the
 * lookup and raises a NullPointerException naming that id, so a returned binding never carries a
 * null view.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * An instance cannot change after construction and stays tied to the one view tree passed to bind,
 * so each new tree needs its own inflate or bind call.
 */
public final class ContentEstimateEditBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a ConstraintLayout after the cast in bind; it is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor, and bind reaches
   * the constructor only after each lookup returned non-null, so none of them can hold null.
   */
  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final Button EVLBTN;

  @NonNull
  public final Button EditDiscountApplyBTN;

  @NonNull
  public final Button EditEstTypeBTN;

  @NonNull
  public final Button EditFreightCostBTN;

  @NonNull
  public final TextView EditJobDesLBL;

  @NonNull
  public final TextView EditMaterialLBL;

  @NonNull
  public final Button EditMaterialListBTN;

  @NonNull
  public final Button EditMiscCostBTN;

  @NonNull
  public final Button EditPLDaysBTN;

  @NonNull
  public final Button EditPLEmployeeBTN;

  @NonNull
  public final Button EditPLHoursBTN;

  @NonNull
  public final Button EditPLPayBTN;

  @NonNull
  public final Button EditPhotosBTN;

  @NonNull
  public final TextView EditPhysicalLaborLBL;

  @NonNull
  public final TextView EditRoofSetupLBL;

  @NonNull
  public final Button EditSQFTBTN;

  @NonNull
  public final Button EditSQFTLengthBTN;

  @NonNull
  public final Button EditSQFTWidthBTN;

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
  public final EditText JDProjectNameTF;

  @NonNull
  public final Button JobStatusBTN;

  @NonNull
  public final Button PMProfitMarginTotalBTN;

  @NonNull
  public final Button PMWTBTN;

  @NonNull
  public final Button PMWYBTN;

  /**
   * These types come from the com.github.clans.fab library, so the layout must declare these ids
   * with those classes or the typed assignments in bind fail.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton1;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionMenu floatingActionMenu;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without
   * checking them and relies on bind having rejected every null first.
   */
  private ContentEstimateEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CI1LBL,
      @NonNull TextView CI2LBL, @NonNull Button EVLBTN, @NonNull Button EditDiscountApplyBTN,
      @NonNull Button EditEstTypeBTN, @NonNull Button EditFreightCostBTN,
      @NonNull TextView EditJobDesLBL, @NonNull TextView EditMaterialLBL,
      @NonNull Button EditMaterialListBTN, @NonNull Button EditMiscCostBTN,
      @NonNull Button EditPLDaysBTN, @NonNull Button EditPLEmployeeBTN,
      @NonNull Button EditPLHoursBTN, @NonNull Button EditPLPayBTN,
      @NonNull Button EditPhotosBTN, @NonNull TextView EditPhysicalLaborLBL,
      @NonNull TextView EditRoofSetupLBL, @NonNull Button EditSQFTBTN,
      @NonNull Button EditSQFTLengthBTN, @NonNull Button EditSQFTWidthBTN,
      @NonNull EditText EstimateNoTF, @NonNull EditText IPDDdTF, @NonNull EditText IPDDmTF,
      @NonNull EditText IPDDyTF, @NonNull EditText InvoiceNoTF,
      @NonNull Button JDClientName1BTN, @NonNull ImageButton JDClientName2BTN,
      @NonNull EditText JDCommentTF, @NonNull Button JDLineitemBTN,
      @NonNull Button JDPaymentSchedule1BTN, @NonNull ImageButton JDPaymentSchedule2BTN,
      @NonNull EditText JDProjectNameTF, @NonNull Button JobStatusBTN,
      @NonNull Button PMProfitMarginTotalBTN, @NonNull Button PMWTBTN,
      @NonNull Button PMWYBTN, @NonNull FloatingActionButton floatingActionButton1,
      @NonNull FloatingActionButton floatingActionButton2,
      @NonNull FloatingActionButton floatingActionButton3,
      @NonNull FloatingActionButton floatingActionButton4,
      @NonNull FloatingActionMenu floatingActionMenu, @NonNull Spinner spinner1,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3) {
    // These are plain assignments in parameter order. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument at the constructor call in
    // bind, all kept in matching order.
    this.rootView = rootView;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.EVLBTN = EVLBTN;
    this.EditDiscountApplyBTN = EditDiscountApplyBTN;
    this.EditEstTypeBTN = EditEstTypeBTN;
    this.EditFreightCostBTN = EditFreightCostBTN;
    this.EditJobDesLBL = EditJobDesLBL;
    this.EditMaterialLBL = EditMaterialLBL;
    this.EditMaterialListBTN = EditMaterialListBTN;
    this.EditMiscCostBTN = EditMiscCostBTN;
    this.EditPLDaysBTN = EditPLDaysBTN;
    this.EditPLEmployeeBTN = EditPLEmployeeBTN;
    this.EditPLHoursBTN = EditPLHoursBTN;
    this.EditPLPayBTN = EditPLPayBTN;
    this.EditPhotosBTN = EditPhotosBTN;
    this.EditPhysicalLaborLBL = EditPhysicalLaborLBL;
    this.EditRoofSetupLBL = EditRoofSetupLBL;
    this.EditSQFTBTN = EditSQFTBTN;
    this.EditSQFTLengthBTN = EditSQFTLengthBTN;
    this.EditSQFTWidthBTN = EditSQFTWidthBTN;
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
    this.JDProjectNameTF = JDProjectNameTF;
    this.JobStatusBTN = JobStatusBTN;
    this.PMProfitMarginTotalBTN = PMProfitMarginTotalBTN;
    this.PMWTBTN = PMWTBTN;
    this.PMWYBTN = PMWYBTN;
    this.floatingActionButton1 = floatingActionButton1;
    this.floatingActionButton2 = floatingActionButton2;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton4 = floatingActionButton4;
    this.floatingActionMenu = floatingActionMenu;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }

  /**
   * Returns the same root object that was handed to bind, so changes made through it show up in
   * the bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the inflater has no container from which to
   * build layout parameters for the root; the caller supplies them when it adds the view.
   */
  @NonNull
  public static ContentEstimateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEstimateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, because with true the inflater
    // returns the parent rather than the layout's own root, and bind needs the layout root.
    // Passing parent still lets the inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.content_estimate_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added before bind runs, so a failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere, but the
   * root itself must be a ConstraintLayout because of the cast before construction.
   */
  @NonNull
  public static ContentEstimateEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path at the end
    // while id still holds the failing id; the block ends in a return, so the code after it runs
    // only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported. For example, if CI1LBL is found but CI2LBL is not, id holds
      // R.id.CI2LBL at the break and later ids are never searched.
      id = R.id.CI1LBL;
      // findChildViewById searches under rootView and returns null when no view has the id; its
      // generic result takes the type of the local it is assigned to.
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.CI2LBL;
      TextView CI2LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI2LBL == null) {
        break missingId;
      }

      id = R.id.EVLBTN;
      Button EVLBTN = ViewBindings.findChildViewById(rootView, id);
      if (EVLBTN == null) {
        break missingId;
      }

      id = R.id.EditDiscountApplyBTN;
      Button EditDiscountApplyBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditDiscountApplyBTN == null) {
        break missingId;
      }

      id = R.id.EditEstTypeBTN;
      Button EditEstTypeBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditEstTypeBTN == null) {
        break missingId;
      }

      id = R.id.EditFreightCostBTN;
      Button EditFreightCostBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditFreightCostBTN == null) {
        break missingId;
      }

      id = R.id.EditJobDesLBL;
      TextView EditJobDesLBL = ViewBindings.findChildViewById(rootView, id);
      if (EditJobDesLBL == null) {
        break missingId;
      }

      id = R.id.EditMaterialLBL;
      TextView EditMaterialLBL = ViewBindings.findChildViewById(rootView, id);
      if (EditMaterialLBL == null) {
        break missingId;
      }

      id = R.id.EditMaterialListBTN;
      Button EditMaterialListBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditMaterialListBTN == null) {
        break missingId;
      }

      id = R.id.EditMiscCostBTN;
      Button EditMiscCostBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditMiscCostBTN == null) {
        break missingId;
      }

      id = R.id.EditPLDaysBTN;
      Button EditPLDaysBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditPLDaysBTN == null) {
        break missingId;
      }

      id = R.id.EditPLEmployeeBTN;
      Button EditPLEmployeeBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditPLEmployeeBTN == null) {
        break missingId;
      }

      id = R.id.EditPLHoursBTN;
      Button EditPLHoursBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditPLHoursBTN == null) {
        break missingId;
      }

      id = R.id.EditPLPayBTN;
      Button EditPLPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditPLPayBTN == null) {
        break missingId;
      }

      id = R.id.EditPhotosBTN;
      Button EditPhotosBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditPhotosBTN == null) {
        break missingId;
      }

      id = R.id.EditPhysicalLaborLBL;
      TextView EditPhysicalLaborLBL = ViewBindings.findChildViewById(rootView, id);
      if (EditPhysicalLaborLBL == null) {
        break missingId;
      }

      id = R.id.EditRoofSetupLBL;
      TextView EditRoofSetupLBL = ViewBindings.findChildViewById(rootView, id);
      if (EditRoofSetupLBL == null) {
        break missingId;
      }

      id = R.id.EditSQFTBTN;
      Button EditSQFTBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditSQFTBTN == null) {
        break missingId;
      }

      id = R.id.EditSQFTLengthBTN;
      Button EditSQFTLengthBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditSQFTLengthBTN == null) {
        break missingId;
      }

      id = R.id.EditSQFTWidthBTN;
      Button EditSQFTWidthBTN = ViewBindings.findChildViewById(rootView, id);
      if (EditSQFTWidthBTN == null) {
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
      // The local is typed ImageButton, unlike the Button just above, so a view of an unrelated
      // class at this id fails with a ClassCastException on assignment instead of reaching the
      // null check.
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

      id = R.id.JDProjectNameTF;
      EditText JDProjectNameTF = ViewBindings.findChildViewById(rootView, id);
      if (JDProjectNameTF == null) {
        break missingId;
      }

      id = R.id.JobStatusBTN;
      Button JobStatusBTN = ViewBindings.findChildViewById(rootView, id);
      if (JobStatusBTN == null) {
        break missingId;
      }

      id = R.id.PMProfitMarginTotalBTN;
      Button PMProfitMarginTotalBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMProfitMarginTotalBTN == null) {
        break missingId;
      }

      id = R.id.PMWTBTN;
      Button PMWTBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMWTBTN == null) {
        break missingId;
      }

      id = R.id.PMWYBTN;
      Button PMWYBTN = ViewBindings.findChildViewById(rootView, id);
      if (PMWYBTN == null) {
        break missingId;
      }

      id = R.id.floatingActionButton1;
      // The assignment requires the view at this id to be the library's FloatingActionButton
      // class; any other button class at the same id fails the cast rather than returning null.
      FloatingActionButton floatingActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton1 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton3;
      FloatingActionButton floatingActionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton3 == null) {
        break missingId;
      }

      id = R.id.floatingActionButton4;
      FloatingActionButton floatingActionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton4 == null) {
        break missingId;
      }

      id = R.id.floatingActionMenu;
      FloatingActionMenu floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the cast throws ClassCastException if the
      // root is not a ConstraintLayout. Argument order must match the constructor's parameters:
      // many neighbours share a type, so a swap would still compile but bind the wrong views.
      return new ContentEstimateEditBinding((ConstraintLayout) rootView, CI1LBL, CI2LBL, EVLBTN,
          EditDiscountApplyBTN, EditEstTypeBTN, EditFreightCostBTN, EditJobDesLBL, EditMaterialLBL,
          EditMaterialListBTN, EditMiscCostBTN, EditPLDaysBTN, EditPLEmployeeBTN, EditPLHoursBTN,
          EditPLPayBTN, EditPhotosBTN, EditPhysicalLaborLBL, EditRoofSetupLBL, EditSQFTBTN,
          EditSQFTLengthBTN, EditSQFTWidthBTN, EstimateNoTF, IPDDdTF, IPDDmTF, IPDDyTF,
          InvoiceNoTF, JDClientName1BTN, JDClientName2BTN, JDCommentTF, JDLineitemBTN,
          JDPaymentSchedule1BTN, JDPaymentSchedule2BTN, JDProjectNameTF, JobStatusBTN,
          PMProfitMarginTotalBTN, PMWTBTN, PMWYBTN, floatingActionButton1, floatingActionButton2,
          floatingActionButton3, floatingActionButton4, floatingActionMenu, spinner1, spinner2,
          spinner3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // id of the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
