/*
 * Concrete binding for the button-row layout, whose only bound view is a root LinearLayout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the mask and clears it under the object lock, reads the item's margin, and hands view,
 * item, margin and context to RemoteUiBindings.bindButtonRow. The constructor calls invalidateAll,
 * so the first pass runs even if neither variable has been set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;
import com.eldevan.remote_ui.models.components.Margin;

public class ItemButtonRowStaticBindingImpl extends ItemButtonRowStaticBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemButtonRowStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for one slot; with no includes and no views with ids, slot 0 is the root
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemButtonRowStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Construction fails if the binding component is null, because every executeBindings pass
    // calls getRemoteUiBindings on it.
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the view's tag before setRootTag attaches this binding to the root.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs bit 2, which belongs to neither variable; it still passes the
        // 0x7 test, so both values are rebound.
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
    // The local field count is 0, so no observable fields are registered and none of them triggers
    // a rebind.
    return false;
  }

  /**
   * Returns false for any id other than item or context; the unchecked casts throw
   * ClassCastException if the value has the wrong type.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((GenericComponentContainer<Component.Primary.ButtonRow>) variable);
    }
    else if (BR.context == variableId) {
      setContext((LayoutContext) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable GenericComponentContainer<Component.Primary.ButtonRow> Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: a clear mask of 0 becomes 0x1, and a following setContext makes it 0x3, so both
      // are applied in a single executeBindings pass.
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
    // Copying and clearing under the lock means a setter that runs during this pass sets bits for
    // the next pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow> item = mItem;
    com.eldevan.remote_ui.android.LayoutContext context = mContext;
    Margin margin = null;

    // 0x7 covers item, context and the invalidate bit, so any change recomputes margin, and margin
    // stays null when item is null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (item != null) {
            // read item.margin
            margin = item.getMargin();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // item and context are passed through even when null; the null case is handled inside
        // bindButtonRow.
        mBindingComponent.getRemoteUiBindings().bindButtonRow(this.mboundView0, item, margin, context);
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
