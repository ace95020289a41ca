/*
 * Binds the modify-phone-number screen layout, rooted in a CoordinatorLayout, to its required
 * button, button frame, paragraph text, toolbar and an included phone row. bind looks up each
 * child by ID in order and throws with the first missing ID. The phone row is not kept as a raw
 * view: it is wrapped in its own IncludeCountryCodeAndPhoneBinding, so callers reach its inner
 * views through phoneRow.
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

public final class ActivityModifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button modifyPhoneButton;

  @NonNull
  public final FrameLayout modifyPhoneButtonFrame;

  @NonNull
  public final TextView paragraph;

  /**
   * Holds a nested binding object for the included row rather than a View.
   */
  @NonNull
  public final IncludeCountryCodeAndPhoneBinding phoneRow;

  @NonNull
  public final View toolbar;

  private ActivityModifyPhoneNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button modifyPhoneButton, @NonNull FrameLayout modifyPhoneButtonFrame,
      @NonNull TextView paragraph, @NonNull IncludeCountryCodeAndPhoneBinding phoneRow,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.modifyPhoneButton = modifyPhoneButton;
    this.modifyPhoneButtonFrame = modifyPhoneButtonFrame;
    this.paragraph = paragraph;
    this.phoneRow = phoneRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.modifyPhoneButton;
      Button modifyPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneButton == null) {
        break missingId;
      }

      id = R.id.modifyPhoneButtonFrame;
      FrameLayout modifyPhoneButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneButtonFrame == null) {
        break missingId;
      }

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.phoneRow;
      // The included row is first found as a plain View under the phoneRow ID, and that is what
      // the missing-ID check covers.
      View phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }
      // The found row is handed to IncludeCountryCodeAndPhoneBinding.bind before the toolbar is
      // looked up, so the nested binding is built even when a missing toolbar later makes this
      // bind throw.
      IncludeCountryCodeAndPhoneBinding binding_phoneRow = IncludeCountryCodeAndPhoneBinding.bind(phoneRow);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw row view; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityModifyPhoneNumberBinding((CoordinatorLayout) rootView, modifyPhoneButton,
          modifyPhoneButtonFrame, paragraph, binding_phoneRow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
