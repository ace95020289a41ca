/*
 * Implements the header row binding. The root LinearLayout and the two text views are located
 * once. setItem marks bit 0x1 and requests a rebind, and executeBindings reads the item's title
 * resource and sort choice and passes them to adapters. With a single variable, every dirty state
 * rebinds both views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;

public class ListItemLodgingsCountAndSortingInfoBindingImpl extends ListItemLodgingsCountAndSortingInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because no view here is looked up by id alone, so all three slots are filled from binding
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // bit 0x1: item, bit 0x2: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemLodgingsCountAndSortingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: 0 is the root layout, 1 is the count and 2 is the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemLodgingsCountAndSortingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.lodgingsCount.setTag(null);
    // The root has no public field, so it is kept here only so its tag can be cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sortingLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 test in executeBindings, so setting only this bit rebinds both
        // views.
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
    // Item is the only variable, so any other id returns false.
    if (BR.item == variableId) {
      setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.HeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.HeaderItem Item) {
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
      mDirtyFlags = 0;
    }
    com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.HeaderItem item = mItem;
    com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice itemGetSortChoice = null;
    com.eldevan.databinding.TextResource itemTitleResource = null;

    // Mask 0x3 covers item and invalidate-all, which are the only bits this class uses, so any
    // nonzero mask runs both blocks.
    if ((dirtyFlags & 0x3L) != 0) {



                // When item is null both locals stay null, and the adapters below are still called
                // with null.
                if (item != null) {
                    // read item.titleResource
                    itemTitleResource = item.getTitleResource();
                    // read item.sortChoice
                    itemGetSortChoice = item.getSortChoice();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.eldevan.databinding.Bindings.safeText(this.lodgingsCount, itemTitleResource);
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.sortChoice(this.sortingLabel, itemGetSortChoice);
    }
  }

}
