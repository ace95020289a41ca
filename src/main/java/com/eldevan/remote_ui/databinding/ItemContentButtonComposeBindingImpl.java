/*
 * Binds a Button item onto the layout's root ComposeView, which the base type exposes as
 * itemTopIllustration. setItem stores the value, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and, when either was
 * set, calls RemoteUiBindings.setButton with that view and the current item.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import com.eldevan.remote_ui.BR;

public class ItemContentButtonComposeBindingImpl extends ItemContentButtonComposeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemContentButtonComposeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentButtonComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slot 0 of the mapped views to the base constructor, which stores it in
        // itemTopIllustration before anything reads it.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[0]
            );
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.itemTopIllustration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops a pending item bit, which does no harm because the
                // 0x3 mask in executeBindings rebinds on either bit.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted here; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.eldevan.remote_ui.models.components.Content.Button Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        com.eldevan.remote_ui.models.components.Content.Button item = mItem;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is non-zero, so
        // setButton runs, with a null item unless setItem came first.
        if ((dirtyFlags & 0x3L) != 0) {


                mBindingComponent.getRemoteUiBindings().setButton(this.itemTopIllustration, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
