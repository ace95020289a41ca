/*
 * Concrete binding for the empty-section row, which maps the layout's views into slots and keeps a
 * dirty-bit mask guarded by synchronized(this). setItem and invalidateAll only set bits and
 * request a rebind. executeBindings then takes the mask, clears it and copies the item's title,
 * subtitle and click handler into the views. Because the view writes happen only in
 * executeBindings, a value set with setItem is not visible until that pass runs.
 */
package com.eldevan.launch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.TextResource;
import com.eldevan.launch.R;
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;

public final class ItemSinglePageEmptySectionBindingImpl extends ItemSinglePageEmptySectionBinding {

  /**
   * Views listed here are found by their id instead of a binding tag; the thumbnail lands in slot
   * 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_item_thumbnail, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidate. The starting value -1 sets every
   * bit, until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemSinglePageEmptySectionBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the subtitle and 3 the thumbnail
    // found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemSinglePageEmptySectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , bindingComponent
        );
    // the thumbnail has an id but no binding of its own
    ImageView sectionItemThumbnail = (ImageView) bindings[3];
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the mapped views once they have been captured in the slot array.
    this.mboundView0.setTag(null);
    this.sectionItemTitle.setTag(null);
    this.sectionSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending item bit is dropped; executeBindings tests 0x3, so
        // 0x2 alone still rebinds every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 56 is accepted; any other id returns false and leaves the binding
    // untouched.
    if (56 == variableId) {
      setItem((SinglePageItem.EmptySectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(SinglePageItem.EmptySectionItem Item) {
    this.mItem = Item;
    synchronized(this) {
        // Example: right after construction the mask is 0x2, and setItem ORs in 0x1 to make 0x3;
        // both values pass the 0x3 test.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and cleared under the lock, so a setItem during binding sets a fresh
      // bit and requests another pass.
      mDirtyFlags = 0;
    }
    TextResource itemTitle = null;
    SinglePageItem.EmptySectionItem item = mItem;
    TextResource itemSubtitle = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, title, subtitle and click handler all stay null and are still passed
        // to the adapters below.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.onClick
            itemOnClick = item.getOnClick();
            // read item.subtitle
            itemSubtitle = item.getSubtitle();
        }
    }
    // The mask is tested again here, and this block writes the values read above.
    if ((dirtyFlags & 0x3L) != 0) {
      com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
      com.eldevan.databinding.Bindings.safeText(this.sectionItemTitle, itemTitle);
      com.eldevan.databinding.Bindings.safeText(this.sectionSubtitle, itemSubtitle);
    }
  }
}
