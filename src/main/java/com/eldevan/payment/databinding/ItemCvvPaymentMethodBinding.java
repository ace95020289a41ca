/*
 * Abstract holder for the read-only payment-method row on the CVV screen. It keeps the brand and
 * digits text views, the brand icon and the current PaymentMethod, and declares setItem for the
 * subclass to store the item and schedule a rebind.
 */
package com.eldevan.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.payment.method.PaymentMethod;

public abstract class ItemCvvPaymentMethodBinding extends ViewDataBinding {

  @NonNull
  public final TextView paymentMethodBrand;

  @NonNull
  public final TextView paymentMethodDigits;

  @NonNull
  public final ImageView paymentMethodIcon;

  public PaymentMethod mItem;

  public ItemCvvPaymentMethodBinding(View _root, ImageView paymentMethodIcon,
      TextView paymentMethodBrand, TextView paymentMethodDigits, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.paymentMethodBrand = paymentMethodBrand;
    this.paymentMethodDigits = paymentMethodDigits;
    this.paymentMethodIcon = paymentMethodIcon;
  }

  public abstract void setItem(PaymentMethod item);
}
