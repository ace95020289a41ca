/*
 * Binds a badge to a FrameLayout root that holds a LinearLayout with an ImageView and a
 * LinkImprovedTextView. setItem stores the badge, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and then, if either
 * bit was set, applies the same badge to all three child views through RemoteUiBindings. The
 * style, icon and text are always refreshed together, in that order.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.models.components.SmallComponent;

public class ItemSmallcomponentBadgeBindingImpl extends ItemSmallcomponentBadgeBinding {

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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView3;

  public ItemSmallcomponentBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: 0 is the FrameLayout root, 1 the LinearLayout, 2 the
    // ImageView and 3 the text view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSmallcomponentBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    // Throws without a DataBindingComponent, because all three view setters go through it.
    ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each bound view's layout tag is cleared. Only the root then gets a tag, the binding itself,
    // from setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit. Inside the 0x3 mask it forces all three setters to run, even
        // with a null badge.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts with all bits set, so this is true until the first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any id other than BR.item. An object that is not a Badge throws
      // ClassCastException.
      if (BR.item == variableId) {
        setItem((com.eldevan.remote_ui.models.components.SmallComponent.Badge) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SmallComponent.Badge Item) {
    this.mItem = Item;
    synchronized(this) {
        // For example, setItem(b) makes the flags 0x1, and the next pass sees 0x1 & 0x3 = 1 and
        // restyles all three views with b.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen in one locked step, so a setItem during the pass leaves a bit
      // for one more rebind.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.SmallComponent.Badge item = mItem;

    // There is no per-view bit, so any change redoes the style, icon and text.
    if ((dirtyFlags & 0x3L) != 0) {

        // setBadgeStyle gets the LinearLayout container, setBadgeIcon the ImageView and
        // setTextContent the text view. All three receive the same badge.
        mBindingComponent.getRemoteUiBindings().setBadgeStyle(this.mboundView1, item);
        mBindingComponent.getRemoteUiBindings().setBadgeIcon(this.mboundView2, item);
        mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView3, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
