/*
 * Inflates or wraps the finalize-sign-up screen layout and exposes its required child views as
 * public final fields, rooted in a CoordinatorLayout. Both inflate overloads end in bind, which
 * looks up every required child by ID in a fixed order and either builds the object or throws. The
 * private constructor is reachable only from bind after all ten lookups succeed, so every field of
 * a returned instance is non-null. The instance keeps no state beyond these references, which are
 * fixed at construction.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.velvanex.inputfields.InputFieldEditText;

public final class ActivityFinalizeSignUpBinding implements ViewBinding {
  /**
   * Root returned by getRoot; kept private, so callers reach the layout root only through that
   * method, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final FrameLayout ctaButtonFrame;

  /**
   * Each of the three form entries (email, first name, last name) is bound twice under separate
   * IDs, once as an InputFieldEditText and once as an ErrorIndicatingInputField; bind fails if
   * either of the pair is absent.
   */
  @NonNull
  public final InputFieldEditText emailField;

  @NonNull
  public final ErrorIndicatingInputField emailInputField;

  @NonNull
  public final InputFieldEditText firstNameField;

  @NonNull
  public final ErrorIndicatingInputField firstNameInputField;

  @NonNull
  public final InputFieldEditText lastNameField;

  @NonNull
  public final ErrorIndicatingInputField lastNameInputField;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final View toolbar;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after every
   * child lookup has returned non-null.
   */
  private ActivityFinalizeSignUpBinding(@NonNull CoordinatorLayout rootView, @NonNull Button ctaButton,
      @NonNull FrameLayout ctaButtonFrame, @NonNull InputFieldEditText emailField,
      @NonNull ErrorIndicatingInputField emailInputField, @NonNull InputFieldEditText firstNameField,
      @NonNull ErrorIndicatingInputField firstNameInputField, @NonNull InputFieldEditText lastNameField,
      @NonNull ErrorIndicatingInputField lastNameInputField, @NonNull TextView termsOfService,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaButtonFrame = ctaButtonFrame;
    this.emailField = emailField;
    this.emailInputField = emailInputField;
    this.firstNameField = firstNameField;
    this.firstNameInputField = firstNameInputField;
    this.lastNameField = lastNameField;
    this.lastNameInputField = lastNameInputField;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalizeSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalizeSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and the attach, when asked for, is done by addView below; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_finalize_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalizeSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is assigned before each lookup, so at a break it names the view just found missing and
    // the later lookups are skipped. Example: if ctaButton and ctaButtonFrame are found but
    // emailField is not, id holds R.id.emailField and the message names that view.
    missingId: {
      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.ctaButtonFrame;
      FrameLayout ctaButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonFrame == null) {
        break missingId;
      }

      id = R.id.emailField;
      InputFieldEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      ErrorIndicatingInputField emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      InputFieldEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      ErrorIndicatingInputField firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      InputFieldEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      ErrorIndicatingInputField lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityFinalizeSignUpBinding((CoordinatorLayout) rootView, ctaButton,
          ctaButtonFrame, emailField, emailInputField, firstNameField, firstNameInputField,
          lastNameField, lastNameInputField, termsOfService, toolbar);
    }
    // Turns the numeric ID left in id into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
