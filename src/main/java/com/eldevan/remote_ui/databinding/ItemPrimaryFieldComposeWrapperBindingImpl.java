/*
 * Binds a FrameLayout root that wraps one included item_primary_field layout, and forwards a field
 * component container and a LayoutContext to that nested binding. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those
 * bits under the object lock and pushes only the changed values into the nested binding, then runs
 * the nested binding's pending work at once. Lifecycle owner and invalidation are passed down as
 * well, so both levels stay in step.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ItemPrimaryFieldComposeWrapperBindingImpl extends ItemPrimaryFieldComposeWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for two bound views: slot 0 is the root, and its include of item_primary_field
        // puts the nested binding in slot 1, matching the casts of bindings[0] and bindings[1] in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_field"},
            new int[] {1},
            new int[] {R.layout.item_primary_field});
        // No views beyond the include are looked up by ID, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inner binding owned by this wrapper; item and context reach the included layout only through
     * it.
     */
    @NonNull
    private final com.eldevan.remote_ui.databinding.ItemPrimaryFieldBinding mboundView01;

    public ItemPrimaryFieldComposeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array using the include
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryFieldComposeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.eldevan.remote_ui.databinding.ItemPrimaryFieldBinding) bindings[1];
        // Marks the inner binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Every value starts dirty, so the first executeBindings pushes item and context into the
        // inner binding, both null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all-values bit: the masks 0x5 and 0x6 in executeBindings both
                // contain it, so this single bit forces both pushes.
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
        // A clean wrapper can still report pending work when the inner binding was invalidated on
        // its own.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong class throws
        // ClassCastException here, while null passes the cast and clears the item.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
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
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a setter running during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // Example: after only setItem the flags are 0x1; 0x1 & 0x5 is nonzero so the item is
        // pushed, while 0x1 & 0x6 is zero so the context is skipped. After invalidateAll the flags
        // are 0x4 and both tests pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setContext(context);
        }
        // Runs the inner binding's pending work now instead of waiting for its own scheduled pass.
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
