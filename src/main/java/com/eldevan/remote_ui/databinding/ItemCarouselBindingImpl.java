/*
 * Concrete carousel binding whose single view is a RecyclerView at the root. The item, the context
 * and a full invalidation each set their own dirty bit (0x1, 0x2, 0x4). Any of these bits makes
 * executeBindings read the item's margin and call setCarouselContent with the list view, item,
 * margin and context together. Because all three inputs feed one call, changing only the context
 * still re-sends the item and its margin.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemCarouselBindingImpl extends ItemCarouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView0;

  public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A single view is mapped: index 0, the RecyclerView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Throws at construction without a binding component, since setCarouselContent is reached
    // through it.
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls within the 0x7 mask used in executeBindings, so a full invalidation always
        // reaches setCarouselContent.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Carousel>) variable);
    }
    else if (BR.context == variableId) {
      setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
    }
    else {
      // Any id other than item or context is rejected with false, and no state changes.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Carousel> Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
    this.mContext = Context;
    synchronized(this) {
      // Sets the context bit. The next pass still re-sends the whole carousel content, because
      // every input shares one mask.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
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
      // Copying and then clearing under the lock means a setter racing with this pass triggers
      // another pass.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Carousel> item = mItem;
    com.eldevan.remote_ui.android.LayoutContext context = mContext;
    // Stays null when the item is null, so setCarouselContent then receives a null item and a null
    // margin together.
    com.eldevan.remote_ui.models.components.Margin itemMargin = null;

    // Example: after setContext alone the flags are 0x2, and 0x2 & 0x7 = 2, so the margin is
    // reread from the current item.
    if ((dirtyFlags & 0x7L) != 0) {



          // read item.margin
          itemMargin = (((dirtyFlags & 0x7L) != 0) && (item != null)) ? item.getMargin() : null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // The list view, the item, its margin and the context are all passed in one adapter call.
        this.mBindingComponent.getRemoteUiBindings().setCarouselContent(this.mboundView0, item, itemMargin, context);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): context
    flag mapping end*/
}
