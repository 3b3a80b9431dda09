/*
 * Binds the content_main_login_screen1 layout: two EditTexts, four Buttons, an ImageView, a
 * LinearLayout and a ScrollView, each as a non-null public field. inflate creates the tree and
 * hands it to bind. bind finds each id under the root in a fixed order and then builds the
 * binding, or throws naming the first absent id. Callers read the text fields and attach click
 * handlers through these fields, and use getRoot to show the tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TelneRia.OTACommercialRoofingEstimates.R;

public final class ContentMainLoginScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EmailAddressTF and PasswordTF are typed EditText; any input type or masking comes from the
   * layout, not from this class.
   */
  @NonNull
  public final EditText EmailAddressTF;

  @NonNull
  public final Button LoginBTN;

  @NonNull
  public final Button PasswordForgotBTN;

  @NonNull
  public final EditText PasswordTF;

  @NonNull
  public final Button TOPNAV1;

  @NonNull
  public final Button TOPNAV3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Bound only as a reference; bind finds it and its contents by id anywhere under the root.
   */
  @NonNull
  public final ScrollView scrollView4;

  /**
   * Private; only bind creates instances, after confirming every argument is non-null.
   */
  private ContentMainLoginScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EmailAddressTF, @NonNull Button LoginBTN,
      @NonNull Button PasswordForgotBTN, @NonNull EditText PasswordTF, @NonNull Button TOPNAV1,
      @NonNull Button TOPNAV3, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout7,
      @NonNull ScrollView scrollView4) {
    this.rootView = rootView;
    this.EmailAddressTF = EmailAddressTF;
    this.LoginBTN = LoginBTN;
    this.PasswordForgotBTN = PasswordForgotBTN;
    this.PasswordTF = PasswordTF;
    this.TOPNAV1 = TOPNAV1;
    this.TOPNAV3 = TOPNAV3;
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
  public static ContentMainLoginScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets only its own layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainLoginScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent supplies layout params, and addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.content_main_login_screen1, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainLoginScreen1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Assigning id before each search lets the error after a break name the exact view. For
      // example, if PasswordTF were missing, id would stay R.id.PasswordTF.
      id = R.id.EmailAddressTF;
      // The result takes the declared type, so a view of another class with this id throws
      // ClassCastException here, not the missing-view error.
      EditText EmailAddressTF = ViewBindings.findChildViewById(rootView, id);
      if (EmailAddressTF == null) {
        break missingId;
      }

      id = R.id.LoginBTN;
      Button LoginBTN = ViewBindings.findChildViewById(rootView, id);
      if (LoginBTN == null) {
        break missingId;
      }

      id = R.id.PasswordForgotBTN;
      Button PasswordForgotBTN = ViewBindings.findChildViewById(rootView, id);
      if (PasswordForgotBTN == null) {
        break missingId;
      }

      id = R.id.PasswordTF;
      EditText PasswordTF = ViewBindings.findChildViewById(rootView, id);
      if (PasswordTF == null) {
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

      // Reached only after all nine lookups succeed. The root must also be a ConstraintLayout for
      // this cast to pass.
      return new ContentMainLoginScreen1Binding((ConstraintLayout) rootView, EmailAddressTF,
          LoginBTN, PasswordForgotBTN, PasswordTF, TOPNAV1, TOPNAV3, imageView2, linearLayout7,
          scrollView4);
    }
    // Maps the failing id to its package:type/entry name and throws NullPointerException with it,
    // e.g. "Missing required view with ID: <package>:id/scrollView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
