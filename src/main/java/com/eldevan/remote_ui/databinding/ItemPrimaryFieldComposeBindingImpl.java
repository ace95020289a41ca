/*
 * Binds a field item and its LayoutContext into the single ComposeView at the layout root. setItem
 * sets dirty bit 0x1, setContext sets 0x2, and each stores its value and requests a rebind.
 * executeBindings takes and clears the bits under the object lock; if any bit within 0x7 was set,
 * it calls setField on the binding component's RemoteUiBindings with the view, the container and
 * the context. Construction sets bit 0x4 through invalidateAll, so the first pass runs even if
 * neither setter is called.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryFieldComposeBindingImpl extends ItemPrimaryFieldComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemPrimaryFieldComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested with no includes or id map, so bindings[0] is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryFieldComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Checks the binding component here, because every executeBindings pass calls
        // getRemoteUiBindings on it.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4; that bit lies within the 0x7 mask, so the next pass
                // rebinds both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether item, context or invalidate, means a pass is still due.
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
            // The generic cast is unchecked: a container of another component type is accepted
            // here, while a value that is not a container throws ClassCastException.
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field>) variable);
        }
        else if (BR.context == variableId) {
            // A value of any other type throws ClassCastException instead of being ignored.
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            // Any other variable id is ignored and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending context or invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Its own bit, but executeBindings tests all bits together, so a context change also
            // rebinds the current item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets its bit for
            // the next pass and is not lost.
            mDirtyFlags = 0;
        }
        // Both fields are read outside the lock; a setter racing with this read still leaves a
        // dirty bit, so another pass follows.
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Field> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setItem then setContext before a pass gives 0x1 | 0x2 = 0x3, so one
            // setField call carries both new values; null values are passed through unchanged.
            mBindingComponent.getRemoteUiBindings().setField(this.mboundView0, item, context);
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
