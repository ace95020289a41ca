/*
 * Binds a markdown item to a single ComposeView through the binding component's RemoteUiBindings.
 * The constructor maps the root view, checks that a component exists, and marks everything dirty.
 * setItem and setVariable store the item, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under a lock and pushes the item to the view. mDirtyFlags is the
 * shared state, and every access to it goes through synchronized(this).
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

/**
 * Binds the item to one ComposeView. The text itself is produced by
 * RemoteUiBindings.setComposeMarkdownText.
 */
public class ItemPrimaryMarkdownTextComposeBindingImpl extends ItemPrimaryMarkdownTextComposeBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no child views are looked up by id; the root is the only bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView composeView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrimaryMarkdownTextComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, so bindings[0] is the root ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryMarkdownTextComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        // Fails at construction rather than later, because executeBindings calls
        // getRemoteUiBindings on mBindingComponent.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[0];
        // Clears the tag the layout placed on the view so the tag does not hold binding metadata.
        this.composeView.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // The first pass therefore runs even if setItem is never called, and it sends a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending item bit is replaced, but the 0x3 mask in
                // executeBindings still covers 0x2, so the view is redrawn either way.
                mDirtyFlags = 0x2L;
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
        // setVariable(BR.item, x) forwards to setItem and returns true. Any other id changes
        // nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.MarkdownText>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.MarkdownText> Item) {
        // The item is stored before its dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that have registered on this binding itself, because ViewDataBinding
        // is observable.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it. Several setItem calls made before the
        // pass collapse into one redraw.
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setItem that arrives during binding
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so the whole pass uses a single value.
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.MarkdownText> item = mItem;

        // A change to the item, or invalidate all, redraws with its current value, which may be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the constructor the bits are 0x2 and a later setItem adds 0x1. Either
            // bit alone, or both (0x3), passes the mask.
            mBindingComponent.getRemoteUiBindings().setComposeMarkdownText(this.composeView, item);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
