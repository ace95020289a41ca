/*
 * Abstract view holder for the CVV entry screen. It keeps final references to the booking button,
 * the close icon, the included payment-method row and the text field, along with the last
 * State.Loaded passed to setState, which a subclass renders.
 */
package com.eldevan.payment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.eldevan.payment.cvv.viewmodel.State;

public abstract class FragmentCvvEntryBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonCompleteBooking;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ItemCvvPaymentMethodBinding cvvPaymentMethod;

  @NonNull
  public final TextInputEditText locationSearchEditText;

  public State.Loaded mState;

  public FragmentCvvEntryBinding(Object _bindingComponent, View _root,
      MaterialButton buttonCompleteBooking, ImageView close,
      ItemCvvPaymentMethodBinding cvvPaymentMethod, TextInputEditText locationSearchEditText) {
    // Reserves one local field slot, which the subclass's onFieldChange handles as slot 0 for the
    // included row.
    super(_bindingComponent, _root, 1);
    this.buttonCompleteBooking = buttonCompleteBooking;
    this.close = close;
    this.cvvPaymentMethod = cvvPaymentMethod;
    this.locationSearchEditText = locationSearchEditText;
  }

  public abstract void setState(State.Loaded state);
}
