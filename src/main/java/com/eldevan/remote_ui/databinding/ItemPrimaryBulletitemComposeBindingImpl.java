/*
 * Binds a bullet-item component into the single ComposeView at the layout root. Setting the item
 * stores the container, sets dirty bit 0x1 and requests a rebind. executeBindings swaps the bits
 * out under the object lock, unwraps the component and hands it with the view to
 * setBulletItemContent on the binding component's RemoteUiBindings. Construction calls
 * invalidateAll, so one pass runs even before any item arrives.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryBulletitemComposeBindingImpl extends ItemPrimaryBulletitemComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemPrimaryBulletitemComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped with no includes or id map, so bindings[0] is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryBulletitemComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Checks the binding component now, since executeBindings dereferences it for
        // RemoteUiBindings on every pass.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        // Clears the root's tag before setRootTag marks this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. That bit is inside the 0x3 mask, so the
                // next pass rebinds even though no item bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, counts as pending.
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
            // Unchecked generic cast: a container of another component type is accepted here and
            // throws ClassCastException only in executeBindings, where getComponent() is assigned
            // to a BulletItem.
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem>) variable);
        }
        else {
            // Variable ids other than BR.item are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not been handled yet, so both reasons survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged runs before the rebind request, so listeners see the new value
        // before the view is updated.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a concurrent setItem lands in the next pass instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.BulletItem> item = mItem;
        com.eldevan.remote_ui.models.components.Component.Primary.BulletItem itemComponent = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null container gives a null component, and setBulletItemContent receives that
            // null.
            if (item != null) {
                // read item.component
                itemComponent = item.getComponent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the content
            // is rebound with the current item's component and a null third argument.
            mBindingComponent.getRemoteUiBindings().setBulletItemContent(this.mboundView0, itemComponent, null);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
