/*
 * Abstract holder for the add-payment-method row; its only variable is the Item.Add that the
 * subclass turns into the row's click handler.
 */
package com.eldevan.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.payment.methods.PaymentMethodsAdapter;

public abstract class ItemAddPaymentMethodBinding extends ViewDataBinding {

  public PaymentMethodsAdapter.Item.Add mItem;

  public ItemAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
