/*
 * Binds an info row by drawing an icon state into the image view and a text state into a text
 * view. setVariable stores either value and marks its dirty bit. executeBindings clears the bits
 * under a lock and applies only the changed value, or both on a full rebind.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

public final class ItemPriceFreezeInfoBindingImpl extends ItemPriceFreezeInfoBinding {

  @NonNull
  public final TextView mboundView2;
  public long mDirtyFlags = -1;

  public ItemPriceFreezeInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Looks up the three views first so that the private constructor can hand the image view to
    // the superclass constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemPriceFreezeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    this.itemPriceFreezeInfoIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableState icon = this.mIcon;
    TextState text = this.mText;

    // bit 0: icon, bit 1: text, bit 2: full rebind
    long dirtyFlags0 = dirtyFlags & 5L;
    // Masks pair each variable's bit with the full-rebind bit 4. For example, flags 1 after
    // setting only the icon give 1 & 5 = 1 and 1 & 6 = 0, so only the drawable is reapplied.
    long dirtyFlags1 = dirtyFlags & 6L;

    if (dirtyFlags0 != 0L) {
        Bindings.safeDrawable(this.itemPriceFreezeInfoIcon, icon);
    }
    if (dirtyFlags1 != 0L) {
        Bindings.safeText(this.mboundView2, text);
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
      case 48 : {
        mIcon = (DrawableState) variable;
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
        return true;
      }
      case 116 : {
        mText = (TextState) variable;
        synchronized(this) {
          mDirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
        return true;
      }
    }
    // Ids other than the icon and text variables are not handled and return false.
    return false;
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
  public final void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is needed, because both masks include it.
        mDirtyFlags = 4;
    }

    requestRebind();
  }
}
