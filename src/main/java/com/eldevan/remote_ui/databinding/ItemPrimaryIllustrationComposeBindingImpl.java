/*
 * Binds a list item whose single view is a ComposeView to an illustration component container and
 * a layout context. Setting either variable, directly or through setVariable, stores it, raises
 * that variable's bit in the shared dirty mask and requests a rebind. executeBindings later takes
 * and clears the mask under the object lock and hands both values to the binding component's
 * RemoteUiBindings, which fills the ComposeView. The constructor calls invalidateAll, so a bind is
 * pending before any variable is set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryIllustrationComposeBindingImpl extends ItemPrimaryIllustrationComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemPrimaryIllustrationComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a one-slot array; there are no includes and no
        // id-only views, so slot 0 holds the root ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryIllustrationComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails at construction when no binding component is present, because executeBindings
        // reaches RemoteUiBindings through it.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 marks an initial or forced bind with no particular
                // variable changed, and it passes the 0x7 test in executeBindings like any other
                // bit.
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

    /**
     * Returns false for any id other than item and context, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // The bit is set under the same lock executeBindings uses to read and clear the mask,
            // so a set racing a bind is either consumed by that pass or left for the next one.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // Any of the three bits triggers the same single call, so changing only the context still
        // re-sends the current item; null values are passed through as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                mBindingComponent.getRemoteUiBindings().setPrimaryIllustrationContent(mboundView0, item, context);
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
