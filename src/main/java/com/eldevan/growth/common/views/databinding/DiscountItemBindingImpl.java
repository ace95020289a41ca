/*
 * Concrete binding for discount_item that copies a DiscountItem's image and text onto the icon and
 * text views. Setting the item or invalidating sets bits in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits and, if either bit is
 * set, reads the item's fields and applies them through the Bindings helpers. The two-argument
 * constructor finds the three views with mapBindings and ends by calling invalidateAll, so the
 * first binding pass runs.
 */
package com.eldevan.growth.common.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.growth.common.views.DiscountItem;

public final class DiscountItemBindingImpl extends DiscountItemBinding  {

  public DiscountItemBindingImpl(Object bindingComponent, View root, LinearLayout discountItem,
      ImageView offerDetailIcon, TextView offerDetailText) {
    super(bindingComponent, root, discountItem, offerDetailIcon, offerDetailText);
  }

  public DiscountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings with 3 slots fills indices 0 to 2 with the views, and the next constructor casts
    // them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private DiscountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
    // The flags start with every bit set, but invalidateAll a few lines down replaces this with
    // 0x2.
    mDirtyFlags = -1L;
    // The views' tags are cleared once mapBindings has located them; setRootTag then marks the
    // root view with this binding.
    discountItem.setTag(null);
    offerDetailIcon.setTag(null);
    offerDetailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assignment discards any pending bits and sets flag 1. Because executeBindings tests
        // the mask 0x3, either flag causes a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false, which tells the caller the variable is not defined for this
    // layout.
    boolean variableSet = true;
    // 56 is the binding id of the "item" variable
    if (56 == variableId) {
      setItem((DiscountItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable DiscountItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps an invalidate bit that may already be pending.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified with the same id that setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered no observable fields, so no field change ever triggers a rebind
    // here.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscountItem Item = mItem;
    // field com.eldevan.growth.common.views.DiscountItem.image
    DrawableState itemImage = null;
    // field com.eldevan.growth.common.views.DiscountItem.text
    TextState itemText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, both locals stay null and are passed to the helpers as null.
        if (Item != null) {
          // read com.eldevan.growth.common.views.DiscountItem.image
          itemImage = Item.image;
          // read com.eldevan.growth.common.views.DiscountItem.text
          itemText = Item.text;
        }
    }
    // For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1 is nonzero, so both views
    // are updated.
    if ((dirtyFlags & 0x3L) != 0) {

      Bindings.safeDrawable(this.offerDetailIcon, itemImage);
      Bindings.safeText(this.offerDetailText, itemText);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
