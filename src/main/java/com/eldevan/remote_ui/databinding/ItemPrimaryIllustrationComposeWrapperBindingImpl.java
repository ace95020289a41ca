/*
 * Binds a FrameLayout root around one included item_primary_illustration layout, relaying an
 * illustration container and a LayoutContext to the nested binding. Setters record which value
 * changed as a bit in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock and forwards only the changed values before running the nested binding
 * immediately. Invalidation, pending-state checks and the lifecycle owner also reach the nested
 * binding, so the wrapper and its child never drift apart.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ItemPrimaryIllustrationComposeWrapperBindingImpl extends ItemPrimaryIllustrationComposeWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0, whose include of item_primary_illustration supplies the nested
        // binding at 1, the same indexes the constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_illustration"},
            new int[] {1},
            new int[] {R.layout.item_primary_illustration});
        // Null because the include is the only view this wrapper looks up.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Sole path by which item and context reach the included illustration layout.
     */
    @NonNull
    private final com.eldevan.remote_ui.databinding.ItemPrimaryIllustrationBinding mboundView01;

    public ItemPrimaryIllustrationComposeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryIllustrationComposeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag that identified this view while mapping bindings.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.eldevan.remote_ui.databinding.ItemPrimaryIllustrationBinding) bindings[1];
        // Links the nested binding to this one, so its requests to rebind go through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Overwrites the all-ones start value with the all-values bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks of executeBindings, so setting it alone makes the
                // next pass push item and context.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding may hold work of its own even when this wrapper's flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or context. A wrong-class value fails the cast
        // with ClassCastException; null passes and clears the field.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 stands for the item and is picked up by mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 stands for the context and is picked up by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this wrapper.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a concurrent setter's bit for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // Example: after only setContext the flags are 0x2; 0x2 & 0x5 is zero so the item is left
        // alone, and 0x2 & 0x6 is nonzero so the context is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setContext(context);
        }
        // Executes the nested binding's pending work within this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
