/*
 * Binds a badge row of three views, a LinearLayout, an ImageView and a LinkImprovedTextView, to a
 * GenericComponentContainer holding a Component.Primary.Badge. setItem or setVariable stores the
 * item, sets a dirty bit and requests a rebind. executeBindings then clears the bits under the
 * lock, reads the container's component and passes it to one RemoteUiBindings adapter per view.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;

public class ItemPrimaryBadgeBindingImpl extends ItemPrimaryBadgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView2;

    public ItemPrimaryBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array, whose indexes 0 to 2 hold the container, image and
        // text views taken below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // executeBindings calls mBindingComponent.getRemoteUiBindings(), so a missing binding
        // component is caught here rather than at the first rebind.
        this.ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x2 alone passes the 0x3 test in
                // executeBindings, so every adapter reruns whether or not the item bit was
                // pending.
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
        // Only BR.item is accepted; any other ID returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Badge>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Badge> Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass survives into the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Badge> item = mItem;
        com.eldevan.remote_ui.models.components.Component.Primary.Badge componentItem = null;

        // Either bit, item (0x1) or invalidate-all (0x2), triggers the read; with a null container
        // componentItem stays null and the adapters still receive it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.component
                    componentItem = item.getComponent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getRemoteUiBindings().setBadgeStyle(this.mboundView0, componentItem);
            mBindingComponent.getRemoteUiBindings().setBadgeIcon(this.mboundView1, componentItem);
            mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView2, componentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
