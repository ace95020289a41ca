/*
 * Concrete binding for the stepper row. It keeps a bitmask of what has changed, and in
 * executeBindings it hands the decrease button, increase button and value text to the
 * RemoteUiBindings adapter from the binding component. setItem and invalidateAll both set a bit
 * and request a rebind, so several calls before the next pass collapse into one update. Bit 0x1
 * marks a new item and bit 0x2 a full invalidation; either bit makes all three views rebind.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemAccessoryStepperBindingImpl extends ItemAccessoryStepperBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAccessoryStepperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 4 views into an array: index 0 is the root layout, 1 the decrease
    // button, 2 the value text and 3 the increase button, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAccessoryStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Throws at construction when no binding component is present, because every rebind reaches
    // RemoteUiBindings through it.
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    // Clears the binding tags that mapBindings used to locate each view once the views have been
    // captured.
    this.decrease.setTag(null);
    this.increase.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass binds all views even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending 0x1 is replaced by 0x2. Both bits trigger the
        // same work, so no update is lost.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than item and leaves the state unchanged.
    if (BR.item == variableId) {
      setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper Item) {
    // The field is written before the flag is set under the lock, so a pass that takes the lock
    // and sees the flag also reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock means a setItem that arrives during this
      // pass sets a fresh bit and schedules another pass instead of being wiped.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper item = mItem;
    // 0x3 covers both the item bit and the full-invalidation bit. For example, after only setItem
    // the flags are 0x1, and 0x1 & 0x3 = 1, so all three calls run. A null item is passed on as
    // is.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mBindingComponent.getRemoteUiBindings().setupStepperButton(this.decrease, item, RemoteUiBindings.RowStepperButtonType.DECREASE);
        this.mBindingComponent.getRemoteUiBindings().setupStepperButton(this.increase, item, RemoteUiBindings.RowStepperButtonType.INCREASE);
        this.mBindingComponent.getRemoteUiBindings().setTextContent(this.value, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
