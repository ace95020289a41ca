/*
 * Concrete binding for the badge wrapper layout: a FrameLayout root (bindings[0]) with one
 * included item_primary_badge layout (bindings[1]), whose binding receives the item. setItem
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the instance lock, forwards the item when bit 0x1 or the full-rebind bit 0x2 is set, and
 * then runs the included binding's pass.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemPrimaryBadgeComposeWrapperBindingImpl
        extends ItemPrimaryBadgeComposeWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at index 0 and the included item_primary_badge layout at index 1,
        // declared as a child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"item_primary_badge"},
                new int[]{1},
                new int[]{R.layout.item_primary_badge});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    private final ItemPrimaryBadgeBinding mboundView01;

    public ItemPrimaryBadgeComposeWrapperBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 2-entry array from root, matching the slots in sIncludes.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPrimaryBadgeComposeWrapperBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
        );
        ItemPrimaryBadgeBinding _old_mboundView01 = (ItemPrimaryBadgeBinding) bindings[1];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(_old_mboundView01);
        this.mboundView01 = _old_mboundView01;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to forward the item, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x2 alone, which the mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.Badge>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(GenericComponentContainer<Component.Primary.Badge> Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the included layout gets the value only when
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a bit set by a concurrent setItem for the next pass.
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Primary.Badge> Item = this.mItem;
        // 0x3 is item (0x1) plus full rebind (0x2). Flags 0x1 from setItem or 0x2 from
        // invalidateAll both forward the item, and flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setItem(Item);
        }
        // Runs the included binding's own pending updates before returning.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
