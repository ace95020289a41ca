/*
 * Binds a scroll-split container and a LayoutContext to the lone ComposeView of
 * item_scroll_split_compose. setItem and setContext record bits 0x1 and 0x2 in mDirtyFlags under
 * the instance lock and request a rebind. invalidateAll records 0x4. executeBindings takes and
 * clears all bits at once, then passes the view and both current values to
 * RemoteUiBindings.setScrollSplitContents. A change to only one variable still forwards both.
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

public class ItemScrollSplitComposeBindingImpl extends ItemScrollSplitComposeBinding {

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

  public ItemScrollSplitComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The view array has length 1, and index 0 is the ComposeView at the layout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemScrollSplitComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    // Fails with an exception when the binding component is null, before any rebind can try to use
    // it.
    ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
    this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
    // Clearing the layout tag lets setRootTag mark the root with this binding, so a later bind on
    // the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing. Any pending item or context bits collapse into 0x4, which
        // the 0x7 mask still covers, so the next pass binds everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Initially every bit is set, so this is true until the first executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown variableId leaves the state untouched and returns false.
      if (BR.item == variableId) {
        setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit>) variable);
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
  public void setItem(@Nullable GenericComponentContainer<Component.ScrollSplit> Item) {
    // The field is written before the lock is taken. A concurrent pass may already see the new
    // value and then run once more for the bit.
    this.mItem = Item;
    synchronized(this) {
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
    // Listeners registered for BR.context hear the change before the rebind is scheduled.
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together keeps a setter that runs mid-pass from being dropped.
      // Its bit survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit> item = mItem;
    com.eldevan.remote_ui.android.LayoutContext context = mContext;

    // For example, dirtyFlags 0x2 after setContext gives 0x2 & 0x7 = 2, so setScrollSplitContents
    // runs with the stored item as well.
    if ((dirtyFlags & 0x7L) != 0) {

        mBindingComponent.getRemoteUiBindings().setScrollSplitContents(this.mboundView0, item, context);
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
