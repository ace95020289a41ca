/*
 * Binds a single root ComposeView to a split component container and a LayoutContext. Setting
 * either variable records its dirty bit under the object lock, notifies property observers and
 * requests a rebind. executeBindings takes and clears the bits. When item, context or full
 * invalidation is among them, it passes the view, container and context to
 * RemoteUiBindings.splitComponent obtained from the binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemSplitComposeBindingImpl extends ItemSplitComposeBinding  {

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

    public ItemSplitComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot with the root, as there are no includes or views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSplitComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Enforces a non-null binding component at construction, since the split call is made
        // through it.
        this.ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        androidx.compose.ui.platform.ComposeView _old_mboundView0 = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.mboundView0 = _old_mboundView0;
        // Removes the root's layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so splitComponent runs once with whatever variables exist,
        // possibly both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the invalidate bit alone passes the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the two known ids to their setters; anything else reports false.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Split>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Split> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 for item. For example, after a pass left flags at 0, setItem makes them 0x1,
            // which passes the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 1 for context; a context change alone also re-runs splitComponent.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding using the context id, in the same way setItem does
        // with the item id.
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
            // Clears the bits while holding the lock, so setters called during binding set bits
            // for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Split> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        // 0x7 = item | context | invalidate. For example, setContext then setItem give 0x3 & 0x7 =
        // 0x3, and one call applies both.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().splitComponent(this.mboundView0, item, context);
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
