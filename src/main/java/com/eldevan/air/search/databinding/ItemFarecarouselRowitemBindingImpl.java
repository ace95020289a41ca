/*
 * Binds a fare carousel row item by forwarding its announcement row to an included announcement
 * row binding. The constructor registers the child and invalidates both. Invalidation, pending
 * checks and the lifecycle owner are passed down, so the child follows this binding's life. When
 * the item bit or the full-invalidate bit is set, executeBindings sets the announcement row on the
 * child, or null if there is no item, and then the child's bindings run.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.search.farecarousel.FareDetailItem;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.core.databinding.ViewAnnouncementRowBinding;

public final class ItemFarecarouselRowitemBindingImpl extends ItemFarecarouselRowitemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Slot 0 is the root layout; its view_announcement_row include is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"view_announcement_row"},
        new int[] {1},
        new int[] {R.layout.view_announcement_row});
  }
  public final ViewAnnouncementRowBinding mboundView0;

  public ItemFarecarouselRowitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }
  private ItemFarecarouselRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ViewAnnouncementRowBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes a full refresh reach the included row.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (56 == variableId) {
      // Storing the item and setting bit 0x1 is enough; the announcement row is read from the item
      // only at the next executeBindings.
      this.mItem = (FareDetailItem.FareDetailRowItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FareDetailItem.FareDetailRowItem item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: flags 0x1 (item set) AND 0x3 gives 0x1, so the child gets
      // item.getAnnouncementRow(); with no item it gets null.
      this.mboundView0.setItem(item != null ? item.getAnnouncementRow() : null);
    }
    // Called outside the flag check, so the child's changes are applied even when this binding had
    // nothing dirty.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
