/*
 * Binds a row container and a LayoutContext to the single ComposeView that makes up
 * item_row_compose. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and calls RemoteUiBindings.setRow from the
 * binding component. The dirty bits are read and reset under the instance lock. Any change, to
 * either variable or from invalidateAll, leads to one setRow call with both current values.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemRowComposeBindingImpl extends ItemRowComposeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.compose.ui.platform.ComposeView mboundView0;

  public ItemRowComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of size 1, which holds the root
    // ComposeView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRowComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    // Throws if no DataBindingComponent was supplied, because executeBindings calls into it on
    // every pass.
    ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
    this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
    // Clears the layout's marker tag so that setRootTag can store this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so setRow runs even if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate bit. It lies inside the 0x7 mask, so the next pass calls setRow
        // with whatever item and context are stored, including two nulls.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts with all bits set, so this reports pending work even before the
        // constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches by BR id and returns false for ids this layout does not declare. The generic cast
   * is unchecked, so only a value of the wrong class fails, with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Row>) variable);
      }
      else if (BR.context == variableId) {
        setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GenericComponentContainer<Component.Row> Item) {
    this.mItem = Item;
    synchronized(this) {
        // For example, after setItem(x) with the context unchanged, the next pass sees 0x1 & 0x7 =
        // 1 and still passes the stored context to setRow.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setContext(@Nullable LayoutContext Context) {
    this.mContext = Context;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is observed, so no field change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the reset happen together, so a setter running during this pass sets a
      // fresh bit and triggers another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Row> item = mItem;
    com.eldevan.remote_ui.android.LayoutContext context = mContext;

    if ((dirtyFlags & 0x7L) != 0) {

        // setRow receives null item or context unchanged when those were never set.
        mBindingComponent.getRemoteUiBindings().setRow(this.mboundView0, item, context);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
      flag mapping end*/
}
