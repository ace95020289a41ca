/*
 * Binds a single root ComposeView to a specialized component container and a LayoutContext. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock. If any of item, context or full-invalidate is
 * set, it hands the view, container and context to RemoteUiBindings.specializeComponent on the
 * binding component, so both values always travel together.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemSpecializedComponentComposeBindingImpl extends ItemSpecializedComponentComposeBinding  {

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
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemSpecializedComponentComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no includes or ids, so the mapped array holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSpecializedComponentComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Required because executeBindings dereferences the component to reach RemoteUiBindings; a
        // null component is rejected here rather than at bind time.
        this.ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        androidx.compose.ui.platform.ComposeView _old_mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0 = _old_mboundView0;
        // Drops the layout tag from the root before setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore calls specializeComponent even if neither variable has been
        // set, with both arguments null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the invalidate bit, which alone is enough to pass the
                // 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change is still unbound; executeBindings is what returns this to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Specialize>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Specialize> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item. Setting item then context before a pass yields 0x3, and both
            // are applied in one specializeComponent call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 1 marks the context, so unlike a binding whose bind step ignores context,
            // changing it alone re-runs the specialize call.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter racing with binding leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Specialize> item = mItem;
        // Both fields are read once into locals so the call sees one consistent pair.
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        // 0x7 is item | context | invalidate. For example, flags 0x2 & 0x7 = 0x2, so a
        // context-only change still triggers the call.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().specializeComponent(this.mboundView0, item, context);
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
