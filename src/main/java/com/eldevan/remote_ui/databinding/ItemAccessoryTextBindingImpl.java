/*
 * Concrete binding for the accessory text row, whose only view is the root text view. It tracks
 * three dirty bits: 0x1 for the item, 0x2 for the action list and 0x4 for a full invalidation.
 * executeBindings sends the item to setTextContent when the item or everything changed, and sends
 * the action list to onClick when the action or everything changed. Changing one input therefore
 * leaves the other untouched.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemAccessoryTextBindingImpl extends ItemAccessoryTextBinding {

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
  private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView0;

  public ItemAccessoryTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view is mapped: the root at index 0, which is also the text view that gets bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemAccessoryTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Throws here if no binding component is present, since every rebind goes through its
    // RemoteUiBindings.
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    this.mboundView0 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies outside both per-variable bits but inside each rebind mask, so it forces both
        // the text and the click handler to be set.
        mDirtyFlags = 0x4L;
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
    if (BR.item == variableId) {
      setItem((com.eldevan.remote_ui.models.components.Accessory.AccessoryText) variable);
    }
    else if (BR.action == variableId) {
      // An argument that is not a List fails this cast with a ClassCastException.
      setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
    }
    else {
      // Unknown variable ids leave the state unchanged and report false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.eldevan.remote_ui.models.components.Accessory.AccessoryText Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
    this.mAction = Action;
    synchronized(this) {
      // Sets only the action bit, so the next pass reattaches the click handler without resetting
      // the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.action);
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
      // Copying and clearing under the lock means updates made during the pass schedule a new pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.Accessory.AccessoryText item = mItem;
    java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
    // Worked case: after setAction alone the flags are 0x2. Here 0x2 & 0x5 = 0 skips the text,
    // while 0x2 & 0x6 = 2 below rebinds the click. A null action list is passed to onClick as is.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView0, item);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, action);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): action
    flag mapping end*/
}
