/*
 * Concrete badge binding over four views: a FrameLayout root, a LinearLayout, an ImageView and a
 * link-aware text view. The item and action setters mark separate bits in mDirtyFlags, so
 * executeBindings can refresh only the affected views. Action changes reattach click handling on
 * the root and the text, while item changes restyle the container and refresh the icon and text.
 * The first pass after construction does both.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public class ItemContentBadgeBindingImpl extends ItemContentBadgeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView3;

  public ItemContentBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped in order: root FrameLayout, LinearLayout, ImageView and text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemContentBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    // Each bound view's tag is cleared as it is taken from the slots, so setRootTag can then mark
    // only the root.
    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (android.widget.LinearLayout) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (android.widget.ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[3];
    mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 passes both the 0x6 and the 0x5 test, so an invalidate refreshes click handling
        // and content together.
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
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than item and action, and the casts throw if a value has the
    // wrong type.
    if (BR.item == variableId) {
      setItem((Content.Badge) variable);
    }
    else if (BR.action == variableId) {
      setAction((List<Deferred<Action>>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable Content.Badge Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setAction(@Nullable List<Deferred<Action>> Action) {
    this.mAction = Action;
    synchronized(this) {
      // Example: setAction alone gives mask 0x2, and only the 0x6 block runs, so the style, icon
      // and text keep their last values.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.action);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock ensures that a concurrent setter's bit waits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.Content.Badge item = mItem;
    java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;

    // 0x6 is action plus invalidate: the same list is wired to the root and to the text view, so a
    // tap on either uses it.
    if ((dirtyFlags & 0x6L) != 0) {
        mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, action);
        mBindingComponent.getRemoteUiBindings().onClick(this.mboundView3, action);
    }
    // 0x5 is item plus invalidate; all three content bindings take the same badge, which may be
    // null.
    if ((dirtyFlags & 0x5L) != 0) {
        mBindingComponent.getRemoteUiBindings().setBadgeStyle(this.mboundView1, item);
        mBindingComponent.getRemoteUiBindings().setBadgeIcon(this.mboundView2, item);
        mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView3, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): action
      flag 2 (0x4L): null
    flag mapping end*/
}
