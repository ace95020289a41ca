/*
 * Concrete binding for the bullet-item wrapper: a FrameLayout root (bindings[0]) with one included
 * item_primary_bulletitem layout (bindings[1]), whose binding receives the item and the context.
 * Each setter stores its value, sets its own bit (item 0x1, context 0x2) and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock and forwards each value whose
 * bit or the full-rebind bit 0x4 is set. It then runs the included binding's pass.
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
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemPrimaryBulletitemComposeWrapperBindingImpl
        extends ItemPrimaryBulletitemComposeWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root at index 0 and the included item_primary_bulletitem layout at index
        // 1, declared as a child of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"item_primary_bulletitem"},
                new int[]{1},
                new int[]{R.layout.item_primary_bulletitem});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    private final ItemPrimaryBulletitemBinding mboundView01;

    public ItemPrimaryBulletitemComposeWrapperBindingImpl(
            DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 2-entry array from root, matching the slots in sIncludes.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPrimaryBulletitemComposeWrapperBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        ItemPrimaryBulletitemBinding _old_mboundView01 = (ItemPrimaryBulletitemBinding) bindings[1];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(_old_mboundView01);
        this.mboundView01 = _old_mboundView01;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to forward both values, even if they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x4 alone; both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
        // Accepts BR.item and BR.context; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Primary.BulletItem>) variable);
        } else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(
            GenericComponentContainer<Component.Primary.BulletItem> Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the included layout gets the value only in
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setContext(LayoutContext Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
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
            // Clearing under the lock keeps bits set by concurrent setters for the next pass.
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Primary.BulletItem> Item = this.mItem;
        LayoutContext Context = this.mContext;
        // 0x5 is item (0x1) plus full rebind (0x4). After only setContext the flags are 0x2, so
        // this branch is skipped and only the context is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView01.setItem(Item);
        }
        // 0x6 is context (0x2) plus full rebind (0x4); flags 0x4 from invalidateAll match both
        // branches.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView01.setContext(Context);
        }
        // Runs the included binding's own pending updates before returning.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
