/*
 * Binds a badge to the single ComposeView of item_smallcomponent_badge_compose. setItem stores the
 * badge, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings swaps
 * the flags to zero under the lock and, if either bit was set, passes the view and badge to
 * RemoteUiBindings.setBadgeContent with a null third argument.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.models.components.SmallComponent;

public class ItemSmallcomponentBadgeComposeBindingImpl extends ItemSmallcomponentBadgeComposeBinding {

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

  public ItemSmallcomponentBadgeComposeBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has one slot, the ComposeView at the layout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSmallcomponentBadgeComposeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    // Throws when constructed without a DataBindingComponent, since setBadgeContent is reached
    // through it.
    ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
    this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass, so the ComposeView receives content even with no badge set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier item bit is replaced by 0x2, which the 0x3 mask still covers, so the next
        // pass rebinds.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial all-ones value makes this true until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.item is accepted. Other ids return false without touching state.
      if (BR.item == variableId) {
        setItem((com.eldevan.remote_ui.models.components.SmallComponent.Badge) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SmallComponent.Badge Item) {
    this.mItem = Item;
    synchronized(this) {
        // For example, setItem(b) leaves 0x1, and 0x1 & 0x3 = 1 triggers setBadgeContent with b.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Taking and clearing the bits in one locked step keeps a concurrent setItem from losing its
      // rebind.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.SmallComponent.Badge item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // The third argument is always null here, and the badge is forwarded even when it is null.
        mBindingComponent.getRemoteUiBindings().setBadgeContent(this.mboundView0, item, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
