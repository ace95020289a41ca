/*
 * Abstract holder for a selectable payment-method row. It exposes the icon, the brand and digits
 * text views, the choose button and a PaymentMethodsAdapter.Item.PaymentMethod item field. Unlike
 * the CVV row, it declares no setter, and the constructor only stores the four views with zero
 * local fields.
 */
package com.eldevan.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.payment.methods.PaymentMethodsAdapter;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {

  @NonNull
  public final TextView paymentMethodBrand;

  @NonNull
  public final MaterialButton paymentMethodChoose;

  @NonNull
  public final TextView paymentMethodDigits;

  @NonNull
  public final ImageView paymentMethodIcon;

  public PaymentMethodsAdapter.Item.PaymentMethod mItem;

  public ItemPaymentMethodBinding(View _root, ImageView paymentMethodIcon,
      TextView paymentMethodBrand, TextView paymentMethodDigits,
      MaterialButton paymentMethodChoose, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.paymentMethodBrand = paymentMethodBrand;
    this.paymentMethodChoose = paymentMethodChoose;
    this.paymentMethodDigits = paymentMethodDigits;
    this.paymentMethodIcon = paymentMethodIcon;
  }
}
