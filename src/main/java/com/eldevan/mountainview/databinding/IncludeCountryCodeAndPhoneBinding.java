/*
 * Binds the country code and phone layout, a LinearLayout holding two pairs of views. Each pair is
 * an ErrorIndicatingInputField and an InputFieldEditText, one pair for the country code and one
 * for the phone number. inflate produces a detached root and passes it to bind. bind resolves all
 * four ids in a fixed order and returns a binding only when every lookup succeeds. Otherwise it
 * throws with the first missing id's resource name.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.velvanex.inputfields.InputFieldEditText;

/**
 * The class exposes both the outer input field and the inner edit text for each entry, so callers
 * can reach the text through the edit-text field and the field's other features through the outer
 * field.
 */
public final class IncludeCountryCodeAndPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputFieldEditText countryCodeField;

  @NonNull
  public final ErrorIndicatingInputField countryCodeInputField;

  @NonNull
  public final InputFieldEditText phoneNumberField;

  @NonNull
  public final ErrorIndicatingInputField phoneNumberInputField;

  private IncludeCountryCodeAndPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldEditText countryCodeField,
      @NonNull ErrorIndicatingInputField countryCodeInputField,
      @NonNull InputFieldEditText phoneNumberField,
      @NonNull ErrorIndicatingInputField phoneNumberInputField) {
    this.rootView = rootView;
    this.countryCodeField = countryCodeField;
    this.countryCodeInputField = countryCodeInputField;
    this.phoneNumberField = phoneNumberField;
    this.phoneNumberInputField = phoneNumberInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCountryCodeAndPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, for example to embed in a larger form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCountryCodeAndPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root itself because attach is false. addView runs only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_country_code_and_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCountryCodeAndPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The lookups run in the order country code field, country code input field, phone number
    // field, phone number input field. That order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.countryCodeField;
      InputFieldEditText countryCodeField = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeField == null) {
        break missingId;
      }

      id = R.id.countryCodeInputField;
      ErrorIndicatingInputField countryCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeInputField == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      InputFieldEditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputField;
      ErrorIndicatingInputField phoneNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputField == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new IncludeCountryCodeAndPhoneBinding((LinearLayout) rootView, countryCodeField,
          countryCodeInputField, phoneNumberField, phoneNumberInputField);
    }
    // id is left at the failed lookup. For example, if only phoneNumberInputField is absent, the
    // first three lookups succeed and the message names phoneNumberInputField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
