/*
 * Binds a DetailedItemizedItem to an icon and two text views. setVariable stores the item under
 * variable id 56 and sets dirty bit 1, invalidateAll sets bit 2, and each schedules a rebind.
 * executeBindings snapshots and clears the flags. If either bit is set, it pushes the item's
 * title, description and icon through the Bindings helpers.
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
import com.eldevan.mountainview.views.DetailedItemizedItem;

public final class ViewDetailedItemizedItemBindingImpl extends ViewDetailedItemizedItemBinding {
  public long mDirtyFlags;

  public ViewDetailedItemizedItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
  }

  private ViewDetailedItemizedItemBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
    // mapBindings slots: 0 is the root ConstraintLayout, 1 the icon, 2 the title and 3 the
    // description. The base constructor takes them in icon, description, title order, so both
    // orders must change together.
    super(_root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], _bindingComponent);

    this.mDirtyFlags = -1L;
    this.detailItemDesc.setTag(null);
    this.detailItemIcon.setTag(null);
    this.detailItemTitle.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock. A setVariable that arrives mid-bind then
    // sets its bit afresh and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DetailedItemizedItem item = this.mItem;
    // A null item clears the views.
    if ((dirtyFlags & 3L) != 0L) {
      Bindings.safeText(detailItemDesc, item != null ? item.getDescription() : (TextState) null);
      Bindings.safeDrawable(detailItemIcon, item != null ? item.getIcon() : (DrawableState) null);
      Bindings.safeText(detailItemTitle, item != null ? item.getTitle() : (TextState) null);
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
    if (56 == variableId) {
      mItem = (DetailedItemizedItem) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
