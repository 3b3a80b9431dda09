/*
 * Holds direct references to the views of the content_main_login_screen2 layout, so callers can
 * reach them without looking each one up by ID. The inflate overloads inflate the layout and then
 * pass its root to bind, and callers can also call bind on a view tree they already have. bind
 * resolves every field before the private constructor runs, so a binding never has a null field;
 * if any child ID is absent, bind throws instead. The root must be a ConstraintLayout, because
 * bind casts it and getRoot returns that same object.
 */
package com.TelneRia.OTACommercialRoofingEstimates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentMainLoginScreen2Binding implements ViewBinding {
/**
 * The view passed to bind, stored after the cast to ConstraintLayout; getRoot returns this exact
 * object.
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
public final EditText BusinessNameTF;

@NonNull
public final TextView CI1LBL2;

@NonNull
public final Button CreateAccountBTN;

@NonNull
public final EditText EmailAddressTF;

@NonNull
public final EditText FaxNumberTF;

@NonNull
public final EditText NameTF;

@NonNull
public final EditText PasswordTF;

@NonNull
public final EditText PhoneNoTF;

@NonNull
public final Button TOPNAV1;

@NonNull
public final Button TOPNAV3;

@NonNull
public final ImageView USUL1IMG;

@NonNull
public final Button USUL2BTN;

@NonNull
public final ImageView imageView2;

@NonNull
public final LinearLayout linearLayout7;

@NonNull
public final ScrollView scrollView4;

/**
 * Private, so bind is the only way to get an instance. Many parameters share a type, so swapping
 * two of them would still compile; the argument order in bind must match this order exactly.
 */
private ContentMainLoginScreen2Binding(@NonNull ConstraintLayout rootView,
    @NonNull EditText Address1TF, @NonNull EditText Address2TF,
    @NonNull EditText Address3TF, @NonNull EditText Address4TF,
    @NonNull EditText BusinessNameTF, @NonNull TextView CI1LBL2,
    @NonNull Button CreateAccountBTN, @NonNull EditText EmailAddressTF,
    @NonNull EditText FaxNumberTF, @NonNull EditText NameTF,
    @NonNull EditText PasswordTF, @NonNull EditText PhoneNoTF,
    @NonNull Button TOPNAV1, @NonNull Button TOPNAV3, @NonNull ImageView USUL1IMG,
    @NonNull Button USUL2BTN, @NonNull ImageView imageView2,
    @NonNull LinearLayout linearLayout7, @NonNull ScrollView scrollView4) {
  this.rootView = rootView;
  this.Address1TF = Address1TF;
  this.Address2TF = Address2TF;
  this.Address3TF = Address3TF;
  this.Address4TF = Address4TF;
  this.BusinessNameTF = BusinessNameTF;
  this.CI1LBL2 = CI1LBL2;
  this.CreateAccountBTN = CreateAccountBTN;
  this.EmailAddressTF = EmailAddressTF;
  this.FaxNumberTF = FaxNumberTF;
  this.NameTF = NameTF;
  this.PasswordTF = PasswordTF;
  this.PhoneNoTF = PhoneNoTF;
  this.TOPNAV1 = TOPNAV1;
  this.TOPNAV3 = TOPNAV3;
  this.USUL1IMG = USUL1IMG;
  this.USUL2BTN = USUL2BTN;
  this.imageView2 = imageView2;
  this.linearLayout7 = linearLayout7;
  this.scrollView4 = scrollView4;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ContentMainLoginScreen2Binding inflate(@NonNull LayoutInflater inflater) {
  // Inflates without a parent, so the root gets no layout params from a container and is not
  // attached to anything.
  return inflate(inflater, null, false);
}

@NonNull
public static ContentMainLoginScreen2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passes false even when attaching, so the inflater returns the layout's own root rather than
  // parent; parent still supplies the layout params, and the root is attached by hand below.
  View root = inflater.inflate(R.layout.content_main_login_screen2, parent, false);
  // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContentMainLoginScreen2Binding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out to the error below.
  int id;
  // id always holds the last ID tried, so the break reports the first one missing. For example, if
  // Address2TF and NameTF are both absent, the break happens at Address2TF, and that is the ID
  // named in the error.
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

    id = R.id.BusinessNameTF;
    EditText BusinessNameTF = ViewBindings.findChildViewById(rootView, id);
    if (BusinessNameTF == null) {
      break missingId;
    }

    id = R.id.CI1LBL2;
    TextView CI1LBL2 = ViewBindings.findChildViewById(rootView, id);
    if (CI1LBL2 == null) {
      break missingId;
    }

    id = R.id.CreateAccountBTN;
    Button CreateAccountBTN = ViewBindings.findChildViewById(rootView, id);
    if (CreateAccountBTN == null) {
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

    id = R.id.NameTF;
    EditText NameTF = ViewBindings.findChildViewById(rootView, id);
    if (NameTF == null) {
      break missingId;
    }

    id = R.id.PasswordTF;
    EditText PasswordTF = ViewBindings.findChildViewById(rootView, id);
    if (PasswordTF == null) {
      break missingId;
    }

    id = R.id.PhoneNoTF;
    EditText PhoneNoTF = ViewBindings.findChildViewById(rootView, id);
    if (PhoneNoTF == null) {
      break missingId;
    }

    id = R.id.TOPNAV1;
    Button TOPNAV1 = ViewBindings.findChildViewById(rootView, id);
    if (TOPNAV1 == null) {
      break missingId;
    }

    id = R.id.TOPNAV3;
    Button TOPNAV3 = ViewBindings.findChildViewById(rootView, id);
    if (TOPNAV3 == null) {
      break missingId;
    }

    id = R.id.USUL1IMG;
    ImageView USUL1IMG = ViewBindings.findChildViewById(rootView, id);
    if (USUL1IMG == null) {
      break missingId;
    }

    id = R.id.USUL2BTN;
    Button USUL2BTN = ViewBindings.findChildViewById(rootView, id);
    if (USUL2BTN == null) {
      break missingId;
    }

    id = R.id.imageView2;
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
    if (imageView2 == null) {
      break missingId;
    }

    id = R.id.linearLayout7;
    LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
    if (linearLayout7 == null) {
      break missingId;
    }

    id = R.id.scrollView4;
    ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
    if (scrollView4 == null) {
      break missingId;
    }

    // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
    // root is not a ConstraintLayout.
    return new ContentMainLoginScreen2Binding((ConstraintLayout) rootView, Address1TF, Address2TF,
        Address3TF, Address4TF, BusinessNameTF, CI1LBL2, CreateAccountBTN, EmailAddressTF,
        FaxNumberTF, NameTF, PasswordTF, PhoneNoTF, TOPNAV1, TOPNAV3, USUL1IMG, USUL2BTN,
        imageView2, linearLayout7, scrollView4);
  }
  // Turns the integer ID into its full package:type/entry resource name for the message; this
  // local can share the label's name because labels and variables are in separate namespaces.
  String missingId = rootView.getResources().getResourceName(id);
  // Failure is always thrown, never returned, so bind and inflate either return a complete binding
  // or throw.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
