/*
 * Keeps one Badge in a single text view through the binding cycle. setItem or setVariable stores
 * the badge, sets a dirty bit and asks for a rebind; executeBindings later takes and clears the
 * bits under the lock and writes the view. hasPendingBindings reports whether any bit is still
 * set. No field of the badge is observed, so only a new item or invalidateAll causes work.
 */
package com.eldevan.mountainview.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.mountainview.views.badge.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one Badge into the badge text view: background tint, text and visibility through the
 * badge adapter, then the foreground colour, the leading icon and the click action. Bit 1 marks a
 * new item and bit 2 a full rebind.
 */
public final class ViewBadgeWithIconBindingImpl extends ViewBadgeWithIconBinding {
  /**
   * Holds -1 (every bit) until the constructor's invalidateAll replaces it with 2. It is read and
   * cleared only inside synchronized blocks, so a setter on another thread cannot slip a bit in
   * between the read and the clear.
   */
  public long mDirtyFlags;

  @NonNull
  private final TextView mboundView1;

  public ViewBadgeWithIconBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Index 0 is the root frame and 1 the badge text view.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
  }

  private ViewBadgeWithIconBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0);
    this.mDirtyFlags = -1L;
    // mapBindings has already used the views' tags to find them, so they are cleared here, and
    // setRootTag then marks the root as owned by this binding.
    _root.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(_root);
    // Schedules the first bind, so the view is written even if setItem is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 56 is the binding id of the item variable.
    if (56 == variableId) {
      setItem((Badge) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setItem(Badge item) {
    this.mItem = item;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Badge item = this.mItem;
    // Mask 3 covers both bits, a new item (1) and a full rebind (2). For example, setItem before
    // the first pass leaves 2 | 1 = 3, and a single pass binds for both.
    if ((dirtyFlags & 3L) == 0) {
      return;
    }
    // The badge adapter and the click binding are called even for a null item and are given null.
    // The text colour, though, is only set when there is an item.
    com.eldevan.mountainview.views.badge.Bindings.badge(this.mboundView1, item);
    Function0<Unit> onClick = item == null ? null : item.getOnClick();
    Bindings.onClick(this.mboundView1, onClick);
    Drawable icon = null;
    if (item != null) {
      this.mboundView1.setTextColor(Bindings.resolve(item.getForegroundColor(), this.mboundView1.getContext()));
      DrawableResource iconRes = item.getIcon();
      if (iconRes != null) {
        icon = Bindings.resolve(iconRes, this.mboundView1.getContext());
        if (icon != null && item.getIconAlpha() != null) {
          // Mutating first gives this view its own drawable state, so the alpha does not spread to
          // other users of the same drawable. An iconAlpha of 0.5 becomes round(127.5) = 128.
          icon = icon.mutate();
          icon.setAlpha(Math.round(item.getIconAlpha() * 255));
        }
      }
    }
    // Also called with a null icon, which removes any start icon left over from an earlier badge.
    this.mboundView1.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
  }
}
