/*
 * Binds a badge component into the single ComposeView at the layout root. setItem or setVariable
 * stores the container, sets a dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the object lock, unwraps the component from the container and passes it
 * with the view to setBadgeContent on the binding component's RemoteUiBindings. The constructor
 * marks the layout dirty, so the first pass runs even if no item is ever set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryBadgeComposeBindingImpl extends ItemPrimaryBadgeComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemPrimaryBadgeComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot and given no includes and no id map, so slot 0
        // holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryBadgeComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Checks for a usable binding component up front, because executeBindings calls
        // getRemoteUiBindings on it for every pass.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone still passes the
                // 0x3 mask in executeBindings and forces a full pass.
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
        if (BR.item == variableId) {
            // The generic cast is unchecked. A container of another component type passes here and
            // only fails with ClassCastException when executeBindings assigns getComponent() to a
            // Badge. A value that is not a container fails here.
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Badge>) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Badge> Item) {
        // The field is written outside the lock; the dirty bit set inside it is what makes the
        // next executeBindings read the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock. A setItem that races with this pass sets
            // its bit after the clear, so the next pass picks it up.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Badge> item = mItem;
        com.eldevan.remote_ui.models.components.Component.Primary.Badge itemComponent = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null container leaves itemComponent null, and that null is what setBadgeContent
            // receives.
            if (item != null) {
                // read item.component
                itemComponent = item.getComponent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // badge is rebound. The third argument is passed as null.
            mBindingComponent.getRemoteUiBindings().setBadgeContent(this.mboundView0, itemComponent, null);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
