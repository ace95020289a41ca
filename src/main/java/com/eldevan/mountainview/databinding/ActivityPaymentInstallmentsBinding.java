/*
 * Holds the views of the installments screen, a confirm button and a list, together with the state
 * object bound to them; a generated subclass supplies the binding logic.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.booking.installments.InstallmentActivityState;

public abstract class ActivityPaymentInstallmentsBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmInstallment;

  @NonNull
  public final RecyclerView installmentsList;

  public InstallmentActivityState mInstallmentState;

  public ActivityPaymentInstallmentsBinding(Object _bindingComponent, View _root,
      Button confirmInstallment, RecyclerView installmentsList) {
    // The zero tells the base binding there are no observable local fields, so no field change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.confirmInstallment = confirmInstallment;
    this.installmentsList = installmentsList;
  }
}
