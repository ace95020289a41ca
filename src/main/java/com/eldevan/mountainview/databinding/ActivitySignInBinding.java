/*
 * Binds the sign-in screen's layout to typed view references. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up every
 * required child by ID and builds the holder. Because both inflate overloads end in bind, they
 * share its failure behaviour: the first missing ID stops the search and raises a
 * NullPointerException naming that resource. The phone row is wrapped in its own binding, so its
 * children are reached through phoneRow rather than directly.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the CoordinatorLayout that bind casts the
   * root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView paragraph;

  /**
   * A nested binding rather than a raw view. bind builds it by calling
   * IncludeCountryCodeAndPhoneBinding.bind on the child found under the phoneRow ID.
   */
  @NonNull
  public final IncludeCountryCodeAndPhoneBinding phoneRow;

  @NonNull
  public final FrameLayout phoneRowWrapper;

  @NonNull
  public final Button primarySignInButton;

  /**
   * The plain and Apac buttons and frames are all required by bind, so the layout must contain
   * every one of them. Nothing here decides which set is shown.
   */
  @NonNull
  public final MaterialButton primarySignInButtonApac;

  @NonNull
  public final Button secondarySignInButton;

  @NonNull
  public final MaterialButton secondarySignInButtonApac;

  @NonNull
  public final LinearLayout signInButtonsFrame;

  @NonNull
  public final LinearLayout signInButtonsFrameApac;

  /**
   * Typed as plain View, so callers must cast it to reach any toolbar-specific API.
   */
  @NonNull
  public final View toolbar;

  private ActivitySignInBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView paragraph,
      @NonNull IncludeCountryCodeAndPhoneBinding phoneRow, @NonNull FrameLayout phoneRowWrapper,
      @NonNull Button primarySignInButton, @NonNull MaterialButton primarySignInButtonApac,
      @NonNull Button secondarySignInButton, @NonNull MaterialButton secondarySignInButtonApac,
      @NonNull LinearLayout signInButtonsFrame, @NonNull LinearLayout signInButtonsFrameApac,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.paragraph = paragraph;
    this.phoneRow = phoneRow;
    this.phoneRowWrapper = phoneRowWrapper;
    this.primarySignInButton = primarySignInButton;
    this.primarySignInButtonApac = primarySignInButtonApac;
    this.secondarySignInButton = secondarySignInButton;
    this.secondarySignInButtonApac = secondarySignInButtonApac;
    this.signInButtonsFrame = signInButtonsFrame;
    this.signInButtonsFrameApac = signInButtonsFrameApac;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the parent only supplies matching layout params. Attaching
    // happens below, so the value handed to bind is the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found, for the error message.
    int id;
    // Each step sets id first, then breaks out on null. Lookups run in field order, so if both
    // paragraph and toolbar are missing, the error names paragraph.
    missingId: {
      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.phoneRow;
      View phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }
      // Built only after confirming the included root exists. Its own bind can fail with its own
      // missing-view exception before the later lookups here run.
      IncludeCountryCodeAndPhoneBinding binding_phoneRow = IncludeCountryCodeAndPhoneBinding.bind(phoneRow);

      id = R.id.phoneRowWrapper;
      FrameLayout phoneRowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneRowWrapper == null) {
        break missingId;
      }

      id = R.id.primarySignInButton;
      Button primarySignInButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySignInButton == null) {
        break missingId;
      }

      id = R.id.primarySignInButtonApac;
      MaterialButton primarySignInButtonApac = ViewBindings.findChildViewById(rootView, id);
      if (primarySignInButtonApac == null) {
        break missingId;
      }

      id = R.id.secondarySignInButton;
      Button secondarySignInButton = ViewBindings.findChildViewById(rootView, id);
      if (secondarySignInButton == null) {
        break missingId;
      }

      id = R.id.secondarySignInButtonApac;
      MaterialButton secondarySignInButtonApac = ViewBindings.findChildViewById(rootView, id);
      if (secondarySignInButtonApac == null) {
        break missingId;
      }

      id = R.id.signInButtonsFrame;
      LinearLayout signInButtonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonsFrame == null) {
        break missingId;
      }

      id = R.id.signInButtonsFrameApac;
      LinearLayout signInButtonsFrameApac = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonsFrameApac == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // CoordinatorLayout, otherwise it throws ClassCastException.
      return new ActivitySignInBinding((CoordinatorLayout) rootView, paragraph, binding_phoneRow,
          phoneRowWrapper, primarySignInButton, primarySignInButtonApac, secondarySignInButton,
          secondarySignInButtonApac, signInButtonsFrame, signInButtonsFrameApac, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
