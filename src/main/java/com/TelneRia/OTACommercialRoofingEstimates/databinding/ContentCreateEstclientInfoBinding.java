/*
 * Binds the content_create_estclient_info layout to typed references for nineteen child views:
 * fifteen EditTexts, three TextViews and a Button. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind checks the IDs in a fixed order and either builds the
 * binding or throws naming the first ID it could not find. The object holds only final view
 * references and wires no behaviour. Filling, reading or copying between the two groups of address
 * fields is left to whoever holds the binding. getRoot returns the ConstraintLayout to attach.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

/**
 * Implementing ViewBinding lets generic code attach this binding through getRoot without knowing
 * its concrete fields.
 */
public final class ContentCreateEstclientInfoBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. It is a ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText Address1TF;

  @NonNull
  public final EditText Address2TF;

  @NonNull
  public final EditText Address3TF;

  @NonNull
  public final EditText Address4TF;

  @NonNull
  public final TextView CI1LBL;

  @NonNull
  public final TextView CI2LBL;

  @NonNull
  public final TextView CI5LBL;

  /**
   * Only the button reference is kept. No click listener is set here, so pressing it does nothing
   * until the owning code registers one.
   */
  @NonNull
  public final Button CopyAddressBTN;

  @NonNull
  public final EditText EmailAddressTF;

  @NonNull
  public final EditText FaxNumberTF;

  @NonNull
  public final EditText InContractWithTF;

  @NonNull
  public final EditText LastNameTF;

  @NonNull
  public final EditText NameTF;

  @NonNull
  public final EditText PhoneNoExtTF;

  @NonNull
  public final EditText PhoneNoTF;

  /**
   * The ServiceAddress fields are separate EditText references from Address1TF to Address4TF. The
   * binding does not keep the two groups in step, and their contents change only through code
   * acting on the widgets.
   */
  @NonNull
  public final EditText ServiceAddress1TF;

  @NonNull
  public final EditText ServiceAddress2TF;

  @NonNull
  public final EditText ServiceAddress3TF;

  @NonNull
  public final EditText ServiceAddress4TF;

  /**
   * The constructor is private, so every instance passes through bind and receives views that have
   * all been checked for null.
   */
  private ContentCreateEstclientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText Address1TF, @NonNull EditText Address2TF, @NonNull EditText Address3TF,
      @NonNull EditText Address4TF, @NonNull TextView CI1LBL, @NonNull TextView CI2LBL,
      @NonNull TextView CI5LBL, @NonNull Button CopyAddressBTN, @NonNull EditText EmailAddressTF,
      @NonNull EditText FaxNumberTF, @NonNull EditText InContractWithTF,
      @NonNull EditText LastNameTF, @NonNull EditText NameTF, @NonNull EditText PhoneNoExtTF,
      @NonNull EditText PhoneNoTF, @NonNull EditText ServiceAddress1TF,
      @NonNull EditText ServiceAddress2TF, @NonNull EditText ServiceAddress3TF,
      @NonNull EditText ServiceAddress4TF) {
    this.rootView = rootView;
    this.Address1TF = Address1TF;
    this.Address2TF = Address2TF;
    this.Address3TF = Address3TF;
    this.Address4TF = Address4TF;
    this.CI1LBL = CI1LBL;
    this.CI2LBL = CI2LBL;
    this.CI5LBL = CI5LBL;
    this.CopyAddressBTN = CopyAddressBTN;
    this.EmailAddressTF = EmailAddressTF;
    this.FaxNumberTF = FaxNumberTF;
    this.InContractWithTF = InContractWithTF;
    this.LastNameTF = LastNameTF;
    this.NameTF = NameTF;
    this.PhoneNoExtTF = PhoneNoExtTF;
    this.PhoneNoTF = PhoneNoTF;
    this.ServiceAddress1TF = ServiceAddress1TF;
    this.ServiceAddress2TF = ServiceAddress2TF;
    this.ServiceAddress3TF = ServiceAddress3TF;
    this.ServiceAddress4TF = ServiceAddress4TF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateEstclientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateEstclientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root while attaching is declined here. Attaching
    // is a separate step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.content_create_estclient_info, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent, because with attachToParent true and parent null,
      // addView throws.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentCreateEstclientInfoBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block and its ID is reported.
    int id;
    // The labeled block acts as a forward jump. id is set before each lookup, so on break it holds
    // the failing ID. Because lookups run in field order, if both CopyAddressBTN and
    // ServiceAddress2TF are absent, CopyAddressBTN is reported.
    missingId: {
      id = R.id.Address1TF;
      EditText Address1TF = ViewBindings.findChildViewById(rootView, id);
      if (Address1TF == null) {
        break missingId;
      }

      id = R.id.Address2TF;
      EditText Address2TF = ViewBindings.findChildViewById(rootView, id);
      if (Address2TF == null) {
        break missingId;
      }

      id = R.id.Address3TF;
      EditText Address3TF = ViewBindings.findChildViewById(rootView, id);
      if (Address3TF == null) {
        break missingId;
      }

      id = R.id.Address4TF;
      EditText Address4TF = ViewBindings.findChildViewById(rootView, id);
      if (Address4TF == null) {
        break missingId;
      }

      id = R.id.CI1LBL;
      TextView CI1LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI1LBL == null) {
        break missingId;
      }

      id = R.id.CI2LBL;
      TextView CI2LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI2LBL == null) {
        break missingId;
      }

      id = R.id.CI5LBL;
      TextView CI5LBL = ViewBindings.findChildViewById(rootView, id);
      if (CI5LBL == null) {
        break missingId;
      }

      // The type is taken from the variable, so a view with this ID that is not a Button throws
      // ClassCastException at this assignment instead of breaking out.
      id = R.id.CopyAddressBTN;
      Button CopyAddressBTN = ViewBindings.findChildViewById(rootView, id);
      if (CopyAddressBTN == null) {
        break missingId;
      }

      id = R.id.EmailAddressTF;
      EditText EmailAddressTF = ViewBindings.findChildViewById(rootView, id);
      if (EmailAddressTF == null) {
        break missingId;
      }

      id = R.id.FaxNumberTF;
      EditText FaxNumberTF = ViewBindings.findChildViewById(rootView, id);
      if (FaxNumberTF == null) {
        break missingId;
      }

      id = R.id.InContractWithTF;
      EditText InContractWithTF = ViewBindings.findChildViewById(rootView, id);
      if (InContractWithTF == null) {
        break missingId;
      }

      id = R.id.LastNameTF;
      EditText LastNameTF = ViewBindings.findChildViewById(rootView, id);
      if (LastNameTF == null) {
        break missingId;
      }

      id = R.id.NameTF;
      EditText NameTF = ViewBindings.findChildViewById(rootView, id);
      if (NameTF == null) {
        break missingId;
      }

      id = R.id.PhoneNoExtTF;
      EditText PhoneNoExtTF = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNoExtTF == null) {
        break missingId;
      }

      id = R.id.PhoneNoTF;
      EditText PhoneNoTF = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNoTF == null) {
        break missingId;
      }

      // All four service address IDs are required. A layout that drops any of them fails in bind
      // even if the owning code never reads that field.
      id = R.id.ServiceAddress1TF;
      EditText ServiceAddress1TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress1TF == null) {
        break missingId;
      }

      id = R.id.ServiceAddress2TF;
      EditText ServiceAddress2TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress2TF == null) {
        break missingId;
      }

      id = R.id.ServiceAddress3TF;
      EditText ServiceAddress3TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress3TF == null) {
        break missingId;
      }

      id = R.id.ServiceAddress4TF;
      EditText ServiceAddress4TF = ViewBindings.findChildViewById(rootView, id);
      if (ServiceAddress4TF == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all nineteen views are found. A root of
      // another type fails here with ClassCastException rather than the missing-view message.
      return new ContentCreateEstclientInfoBinding((ConstraintLayout) rootView, Address1TF,
          Address2TF, Address3TF, Address4TF, CI1LBL, CI2LBL, CI5LBL, CopyAddressBTN,
          EmailAddressTF, FaxNumberTF, InContractWithTF, LastNameTF, NameTF, PhoneNoExtTF,
          PhoneNoTF, ServiceAddress1TF, ServiceAddress2TF, ServiceAddress3TF, ServiceAddress4TF);
    }
    // getResourceName resolves the integer ID to the package:type/entry form. For example, a
    // missing ServiceAddress4TF gives a message ending in :id/ServiceAddress4TF.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
