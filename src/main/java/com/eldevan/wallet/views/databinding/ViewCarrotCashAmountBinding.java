package com.eldevan.wallet.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextState;

/**
 * Base binding for the view_carrot_cash_amount layout: the wallet's Carrot Cash total, shown in
 * one text view.
 */
public abstract class ViewCarrotCashAmountBinding extends ViewDataBinding {

  @NonNull
  public final TextView carrotCashAmount;

  /**
   * The layout's root, holding the amount; hiding it hides the whole total.
   */
  @NonNull
  public final FrameLayout walletTotalLayout;

  @Bindable
  protected TextState mWalletTotal;

  protected ViewCarrotCashAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carrotCashAmount, FrameLayout walletTotalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrotCashAmount = carrotCashAmount;
    this.walletTotalLayout = walletTotalLayout;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind.
   */
  public abstract void setWalletTotal(@Nullable TextState walletTotal);

  @Nullable
  public TextState getWalletTotal() {
    return mWalletTotal;
  }
}
