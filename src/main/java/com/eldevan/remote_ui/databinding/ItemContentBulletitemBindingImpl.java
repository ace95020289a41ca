/*
 * Concrete binding for the bullet row: a LinearLayout root holding an ImageView for the bullet and
 * a text view. Dirty bits 0x1 (item), 0x2 (action) and 0x4 (full invalidation) decide the work in
 * executeBindings. An item change re-sends the icon and text, an action change reattaches the
 * click handler to both the root and the text, and a full invalidation does both. Every adapter
 * call goes to RemoteUiBindings from the binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemContentBulletitemBindingImpl extends ItemContentBulletitemBinding {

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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView2;

  public ItemContentBulletitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 the root layout, 1 the bullet image and 2 the text, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemContentBulletitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Throws at construction when the binding component is missing, since every view update goes
    // through it.
    ensureBindingComponentIsNotNull(RemoteUiBindings.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears each mapped view's binding tag once the view has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks every bit dirty, so the first pass sets the icon, the text and both click handlers
    // even if no setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both the 0x5 and 0x6 masks, so it drives the icon, text and click updates
        // alike.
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
      setItem((com.eldevan.remote_ui.models.components.Content.BulletItem) variable);
    }
    else if (BR.action == variableId) {
      // An argument that is not a List fails this cast with a ClassCastException.
      setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
    }
    else {
      // Unknown variable ids leave the state unchanged and report false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.BulletItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets only the item bit, so the next pass updates the icon and text but leaves the click
      // handlers as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action) {
    this.mAction = Action;
    synchronized(this) {
      // Sets only the action bit, so the next pass reattaches the click handlers without
      // re-sending the icon or text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.action);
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
      // Reading and clearing under the lock lets a setter called during this pass schedule the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.eldevan.remote_ui.models.components.Content.BulletItem item = mItem;
    java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
    // Stays null when the item is null or when only the action changed; in the second case the
    // icon is not used.
    com.eldevan.Either icon = null;

    // 0x5 combines the item bit and the full-invalidation bit, the same mask that guards the icon
    // and text update below.
    if ((dirtyFlags & 0x5L) != 0) {



          // read item.icon
          icon = (((dirtyFlags & 0x5L) != 0) && (item != null)) ? item.getIcon() : null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // The root and the text both receive the same action list, and a null list is passed on as
        // is.
        this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, action);
        this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView2, action);
    }
    // Example: setItem alone leaves the flags at 0x1. Then 0x1 & 0x6 = 0 skips the click block,
    // and 0x1 & 0x5 = 1 runs this one, updating the icon and the text from the same item.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mBindingComponent.getRemoteUiBindings().setIllustrationContentCompatibleIcon(this.mboundView1, icon);
        this.mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView2, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): action
    flag mapping end*/
}
