/*
 * Declares the abstract binding for a wallet list item, keeping the bound WalletItem in mItem and
 * leaving setItem to a subclass; the observable-field count is passed through unchanged.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.WalletItem;

public abstract class WalletItemBinding extends ViewDataBinding {
    public WalletItem mItem;

    public WalletItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable WalletItem item);
}
