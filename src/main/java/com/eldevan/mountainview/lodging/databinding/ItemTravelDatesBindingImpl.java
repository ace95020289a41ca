/*
 * Builds the travel dates binding from the root alone. mapBindings collects the one tagged view,
 * and the constructor clears its tag, records the binding on the root and schedules a first pass.
 * There are no variables and no observed fields, so setVariable always answers false and a pass
 * only zeroes mDirtyFlags.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One slot, the root FrameLayout. Nothing is bound, so a pass only clears the dirty flags.
 */
public final class ItemTravelDatesBindingImpl extends ItemTravelDatesBinding {

  /**
   * Starts at -1. The constructor's invalidateAll sets it to 0x1, and hasPendingBindings stays
   * true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1L;

  public ItemTravelDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemTravelDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
