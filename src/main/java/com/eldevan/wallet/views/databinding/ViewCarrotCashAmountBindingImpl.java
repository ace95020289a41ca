/*
 * Writes the wallet total into the amount text. setWalletTotal, or setVariable with
 * BR.walletTotal, stores the TextState and requests a rebind. executeBindings then takes and
 * clears the dirty flags under the lock and hands the value to Bindings.safeText.
 */
package com.eldevan.wallet.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.wallet.views.BR;

/**
 * Dirty bits: 0x1 means the total was set, 0x2 means a full invalidate. Both rebind the amount
 * text.
 */
public class ViewCarrotCashAmountBindingImpl extends ViewCarrotCashAmountBinding {

  private long mDirtyFlags = -1L;

  public ViewCarrotCashAmountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bound views: index 0 is the root FrameLayout and index 1 the amount text, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ViewCarrotCashAmountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
        (android.widget.FrameLayout) bindings[0]);
    this.walletTotalLayout.setTag(null);
    this.carrotCashAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.walletTotal == variableId) {
      setWalletTotal((TextState) variable);
      return true;
    }
    // Any other id returns false, telling the caller this layout has no such variable.
    return false;
  }

  @Override
  public void setWalletTotal(@Nullable TextState walletTotal) {
    this.mWalletTotal = walletTotal;
    synchronized(this) {
      // Or-ed so that a pending full invalidate (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.walletTotal);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing but the setter or invalidateAll rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so that a total set during this pass flags a further rebind.
      mDirtyFlags = 0;
    }
    TextState walletTotal = mWalletTotal;
    if ((dirtyFlags & 0x3L) != 0) {
      Bindings.safeText(this.carrotCashAmount, walletTotal);
    }
  }
}
