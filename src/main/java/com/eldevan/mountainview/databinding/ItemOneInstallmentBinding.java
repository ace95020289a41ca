/*
 * Binds an installment row variant with a choose toggle, the installment count text and the row
 * layout; it has no subtitle view. The row's item is held in mInstallmentItem.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.booking.installments.InstallmentListItem;

public abstract class ItemOneInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton chooseInstallmentsButton;

  @NonNull
  public final TextView installmentNumbersTextView;

  @NonNull
  public final ConstraintLayout installmentRow;

  public InstallmentListItem.InstallmentItem mInstallmentItem;

  public ItemOneInstallmentBinding(Object _bindingComponent, View _root,
      ToggleButton chooseInstallmentsButton, TextView installmentNumbersTextView,
      ConstraintLayout installmentRow) {
    // Passing zero observable local fields means the base binding tracks no field changes for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.chooseInstallmentsButton = chooseInstallmentsButton;
    this.installmentNumbersTextView = installmentNumbersTextView;
    this.installmentRow = installmentRow;
  }
}
