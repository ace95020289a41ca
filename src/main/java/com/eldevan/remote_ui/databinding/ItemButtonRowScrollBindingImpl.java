/*
 * Binds a container of button rows and a layout context onto a root that is itself a RecyclerView.
 * setItem and setContext store their value, set bit 0x1 or 0x2 respectively, and request a rebind.
 * executeBindings reads the container's margin, then hands the RecyclerView, container, margin and
 * context to RemoteUiBindings.bindButtonRow in one call. Any set bit repeats that whole call,
 * including the 0x4 full invalidation the constructor sets, so a new context alone also
 * re-supplies the current container.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemButtonRowScrollBindingImpl extends ItemButtonRowScrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemButtonRowScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view; slot 0, the root, becomes mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemButtonRowScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Fails at construction without a binding component, because bindButtonRow is reached
        // through it.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the mapping tag on the RecyclerView. setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value, so the first pass sees only
                // the invalidate bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrongly typed value fails at the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // The context is stored before its bit is set, so the scheduled rebind reads the new
            // context.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that races this pass leaves a bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        com.eldevan.remote_ui.models.components.Margin margin = null;

        // Example: flags 0x2 from setContext give 0x2 & 0x7 = 2, so bindButtonRow runs with the
        // current item and its margin as well as the new context.
        long dirtyFlagsOrItemOrContext = dirtyFlags & 0x7L;

        if (dirtyFlagsOrItemOrContext != 0) {
            // A null item leaves margin null, and bindButtonRow still runs with the null item and
            // null margin.
            if (item != null) {
                // read item.margin
                margin = item.getMargin();
            }
        }
        if (dirtyFlagsOrItemOrContext != 0) {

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
