/*
 * Binds a GenericComponentContainer of a ScrollSplit and a LayoutContext to a FrameLayout that
 * includes item_scroll_split, and forwards both to that included ItemScrollSplitBinding. Setters
 * store their value, set a bit in mDirtyFlags and request a rebind. executeBindings reads and
 * clears the bits under the lock and pushes the changed values to the include; unlike the other
 * wrappers, it sends item before context. It then runs the include's bindings, and the
 * constructor's invalidateAll makes the first pass send both values.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ItemScrollSplitComposeWrapperBindingImpl extends ItemScrollSplitComposeWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root FrameLayout takes slot 0, and the item_scroll_split include takes slot 1 inside
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_scroll_split"},
            new int[] {1},
            new int[] {R.layout.item_scroll_split});
        // No views are found by id; the root and the include are the only bound objects.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    private final com.eldevan.remote_ui.databinding.ItemScrollSplitBinding mboundView0;

    public ItemScrollSplitComposeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScrollSplitComposeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 is the include declared above, and setContainedBinding records this binding as
        // its container.
        this.mboundView0 = (com.eldevan.remote_ui.databinding.ItemScrollSplitBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sends item and context to the include, whether or not they
        // were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 makes both masks below match, so both values are
                // resent, and the include is invalidated too.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the include has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids give false. A value of the wrong type fails its cast, and null passes.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects only the include's setItem in the next pass, under the same lock
            // executeBindings uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 selects only the include's setContext in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes zero local fields, so nothing is observed.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Setters that run during this pass set their bits again for the next pass instead of
            // being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // The item is pushed before the context here. For example, flags of 0x4 match 0x5 and 0x6,
        // so both calls run in this order.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.ScrollSplit>) item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setContext((com.eldevan.remote_ui.android.LayoutContext) context);
        }
        // The include binds now, with the values it just received.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
