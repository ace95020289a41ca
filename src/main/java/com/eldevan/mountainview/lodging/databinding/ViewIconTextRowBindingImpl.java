/*
 * Fills one icon-and-text row from an IconTextRow item: the icon image is tinted with the item's
 * color, and the text view gets the item's text. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. The data binding framework later runs executeBindings, which snapshots and
 * clears those bits under a lock and pushes the item's values into the views through the shared
 * Bindings helpers. A new instance starts fully invalidated, so the first pass writes the views
 * even before any item is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.cfar.info.model.IconTextRow;

public class ViewIconTextRowBindingImpl extends ViewIconTextRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private final LinearLayout mboundView0;
  private final ImageView mboundView1;
  /**
   * Bit 0x1 means the item changed, and bit 0x2 means every view must be rewritten. The starting
   * value of -1 has all bits set until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = -1L;

  public ViewIconTextRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views from the tree into an array: index 0 is the LinearLayout
    // root, 1 is the icon ImageView and 2 is the TextView passed up as text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewIconTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each view's tag removes the binding markers that mapBindings read to locate it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.text.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, because 0x2 alone already makes executeBindings
        // rewrite every view, so any pending item bit adds nothing.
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
    // Returns false for any other id, which tells the caller the variable does not belong to this
    // layout.
    if (BR.item == variableId || 56 == variableId) {
      setItem((IconTextRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable IconTextRow Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps a pending invalidation. After construction the flags are 0x2, and the first
      // setItem makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so a field
    // change is never acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one synchronized block means a setItem that arrives during
    // the rest of the pass sets fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final IconTextRow item = mItem;
    int androidxDatabindingViewDataBindingSafeUnboxItemItemIconColor = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemItemIcon = 0;
    TextState item_textText = null;

    // The mask 0x3 covers both the item bit and the full-invalidation bit.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.iconColor
          androidxDatabindingViewDataBindingSafeUnboxItemItemIconColor = item.getIconColor();
          // read item.icon
          androidxDatabindingViewDataBindingSafeUnboxItemItemIcon = item.getIcon();
          // read item.text
          item_textText = item.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null item, icon and color are still 0 and the text is still null, and these
      // defaults are passed on to the views unchanged.
      Bindings.tintedImageRes(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemItemIcon, androidxDatabindingViewDataBindingSafeUnboxItemItemIconColor);
      Bindings.safeText(this.text, item_textText);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
