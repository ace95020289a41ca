/*
 * Binds one installment row with four views: a toggle for choosing the installment, a text view
 * for the installment count, a subtitle text view and the row layout. The row's item data sits in
 * mInstallmentItem, where a generated subclass reads it.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.booking.installments.InstallmentListItem;

public abstract class ItemInstallmentsBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton chooseInstallmentsButton;

  @NonNull
  public final TextView installmentNumbersTextView;

  @NonNull
  public final ConstraintLayout installmentRow;

  @NonNull
  public final TextView installmentSubtitle;

  /**
   * This field is public and never assigned here, so it stays null until code outside this class
   * stores an item.
   */
  public InstallmentListItem.InstallmentItem mInstallmentItem;

  public ItemInstallmentsBinding(Object _bindingComponent, View _root,
      ToggleButton chooseInstallmentsButton, TextView installmentNumbersTextView,
      ConstraintLayout installmentRow, TextView installmentSubtitle) {
    super(_bindingComponent, _root, 0);
    this.chooseInstallmentsButton = chooseInstallmentsButton;
    this.installmentNumbersTextView = installmentNumbersTextView;
    this.installmentRow = installmentRow;
    this.installmentSubtitle = installmentSubtitle;
  }
}
