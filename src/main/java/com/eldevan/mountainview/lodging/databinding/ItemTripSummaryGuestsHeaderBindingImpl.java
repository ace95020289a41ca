package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The header row has only its root LinearLayout; the header item handed in by the adapter carries
 * no data, so no variable is taken.
 */
public final class ItemTripSummaryGuestsHeaderBindingImpl extends ItemTripSummaryGuestsHeaderBinding {

  public long mDirtyFlags = -1L;

  /**
   * Used by the registry, which maps the views, clears the root tag and invalidates itself.
   */
  public ItemTripSummaryGuestsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public ItemTripSummaryGuestsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 0);
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    ((LinearLayout) bindings[0]).setTag(null);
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
