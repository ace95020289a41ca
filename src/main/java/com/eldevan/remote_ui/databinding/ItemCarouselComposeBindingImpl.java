/*
 * Concrete carousel binding whose single bound view is a ComposeView at the root. The setters for
 * item and context each set a bit in mDirtyFlags and request a rebind. executeBindings snapshots
 * the mask and clears it under the lock, then passes the view, item and context to
 * RemoteUiBindings.setCarousel. invalidateAll in the constructor guarantees one pass even before
 * either variable is set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemCarouselComposeBindingImpl extends ItemCarouselComposeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.compose.ui.platform.ComposeView mboundView0;

  public ItemCarouselComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot is requested, and with no includes or views with ids it holds the root
    // ComposeView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCarouselComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Throws at construction if no component is present, because setCarousel is reached through
    // mBindingComponent.
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 stands for a full invalidate and always passes the 0x7 test, so the first pass
        // binds even if item and context are both null.
        mDirtyFlags = 0x4L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never request a rebind.
    return false;
  }

  /**
   * Example: an id other than item or context falls through to variableSet = false, and nothing is
   * stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((GenericComponentContainer<Component.Carousel>) variable);
    }
    else if (BR.context == variableId) {
      setContext((LayoutContext) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable GenericComponentContainer<Component.Carousel> Item) {
    this.mItem = Item;
    synchronized(this) {
      // Setting only item leaves the mask at 0x1, which is enough for the 0x7 test to rebind both
      // values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setContext(@Nullable LayoutContext Context) {
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking the mask and clearing it together under the lock keeps setters on other threads from
    // having their bits cleared without being bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Carousel> item = mItem;
    com.eldevan.remote_ui.android.LayoutContext context = mContext;

    // Any one dirty bit re-runs setCarousel with both current values, since the carousel has no
    // per-variable binding.
    if ((dirtyFlags & 0x7L) != 0) {
        mBindingComponent.getRemoteUiBindings().setCarousel(this.mboundView0, item, context);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): context
      flag 2 (0x4L): null
    flag mapping end*/
}
