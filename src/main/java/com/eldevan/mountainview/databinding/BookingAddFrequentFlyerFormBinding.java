/*
 * Declares the binding for the frequent-flyer form: a membership number field, the program name
 * shown both as an error-indicating wrapper and as a text helper field, and a save button. mState
 * holds a LiveData of the passenger state's Loaded case for use by binding expressions.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.booking.passengers.State;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.velvanex.inputfields.InputFieldEditText;

public abstract class BookingAddFrequentFlyerFormBinding extends ViewDataBinding {

  @NonNull
  public final InputFieldEditText membershipNumberField;

  @NonNull
  public final ErrorIndicatingInputField programNameErrorIndicatingInputField;

  @NonNull
  public final InputFieldEditText programNameTextHelperField;

  @NonNull
  public final Button saveCtaButton;

  public LiveData<State.Loaded> mState;

  public BookingAddFrequentFlyerFormBinding(Object _bindingComponent, View _root,
      InputFieldEditText membershipNumberField,
      ErrorIndicatingInputField programNameErrorIndicatingInputField,
      InputFieldEditText programNameTextHelperField, Button saveCtaButton) {
    // A subclass can register one observable local field for change callbacks.
    super(_bindingComponent, _root, 1);
    this.membershipNumberField = membershipNumberField;
    this.programNameErrorIndicatingInputField = programNameErrorIndicatingInputField;
    this.programNameTextHelperField = programNameTextHelperField;
    this.saveCtaButton = saveCtaButton;
  }
}
