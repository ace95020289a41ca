/*
 * Declares the binding for view_purchase_discount with a WalletBanner slot and an abstract
 * setDiscount for the subclass to implement. The static inflate builds it with no parent,
 * unattached, using the default binding component.
 */
package com.eldevan.mountainview.lodging.databinding;

import com.eldevan.mountainview.lodging.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.purchase.WalletBanner;

public abstract class ViewPurchaseDiscountBinding extends ViewDataBinding {

  /* Initialized during class load */
  public static final int initialized;

  static {
    initialized = 0;
  }

  /**
   * Holds the banner last passed to setDiscount; it is read during executeBindings.
   */
  public WalletBanner mDiscount;

  public ViewPurchaseDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDiscount(WalletBanner Discount);

    @NonNull
    public static ViewPurchaseDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewPurchaseDiscountBinding>inflateInternal(inflater, R.layout.view_purchase_discount, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
