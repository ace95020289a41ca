/*
 * Binds an ItemizedItem to an icon and a text view. setVariable stores the item under either
 * variable id 56 or 59 and sets dirty bit 1; invalidateAll sets bit 2, and both schedule a rebind.
 * executeBindings snapshots and clears the flags. When either bit is set, it reads the item's
 * title and icon fields and passes them to the Bindings helpers, or passes nulls when the item is
 * null.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.ItemizedItem;

public final class ViewItemizedItemBindingImpl extends ViewItemizedItemBinding {
  public long mDirtyFlags;

  public ViewItemizedItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
  }

  private ViewItemizedItemBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    // mapBindings slots: 0 is the root ConstraintLayout, 1 the icon and 2 the text; the count of 3
    // passed above must cover all of them.
    super(_root, (ImageView) bindings[1], (TextView) bindings[2], _bindingComponent);

    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.offerDetailIcon.setTag(null);
    this.offerDetailText.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ItemizedItem item = this.mItem;
    long itemDirty = dirtyFlags & 3L;
    TextState title;
    DrawableState icon;
    // Fields are read only when a bit is set and the item exists; a null item gives a null title
    // and icon.
    if (itemDirty != 0L && item != null) {
      title = item.title;
      icon = item.icon;
    } else {
      title = null;
      icon = null;
    }
    if (itemDirty != 0L) {
      Bindings.safeDrawable(offerDetailIcon, icon);
      Bindings.safeText(offerDetailText, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    // Variable ids 56 and 59 (the id the itemized rows adapter sets it with) are accepted; other
    // ids return false.
    if (56 == variableId || 59 == variableId) {
      mItem = (ItemizedItem) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      // Notification always uses id 56, even when the item came in under 59.
      notifyPropertyChanged(56);
      super.requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
