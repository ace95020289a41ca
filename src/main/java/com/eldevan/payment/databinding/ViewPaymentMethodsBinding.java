/*
 * Abstract holder for a payment-method list whose only variable is the PaymentMethodsAdapter.
 * setAdapter is declared here for the subclass to store the adapter and trigger a rebind.
 */
package com.eldevan.payment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.payment.methods.PaymentMethodsAdapter;

public abstract class ViewPaymentMethodsBinding extends ViewDataBinding {

  public PaymentMethodsAdapter mAdapter;

  public ViewPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(PaymentMethodsAdapter adapter);
}
