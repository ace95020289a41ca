/*
 * Binds a swipe button item and a layout context to a single ComposeView root by handing both to a
 * setup method obtained from the binding component. Each setter stores its value in the inherited
 * field, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock and, if any of the three bits is set, calls setupSwipeButton with the view, the
 * item and the context. Both values always travel together, so a change to either one re-runs the
 * full setup.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimarySwipeButtonComposeBindingImpl extends ItemPrimarySwipeButtonComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups: the only bound view is the root itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.compose.ui.platform.ComposeView composeView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrimarySwipeButtonComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and it holds the root ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimarySwipeButtonComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws at construction if no binding component is set, since executeBindings calls
        // through it.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[0];
        this.composeView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass calls the setup even while item and
        // context are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask checked in executeBindings, so this alone forces a
                // full setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts, because there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and context are rejected with a false return and no state change.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton> Item) {
        this.mItem = Item;
        synchronized(this) {
            // After both setItem and setContext the mask is 0x3, and a single executeBindings call
            // covers both.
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
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a bit set by a concurrent
        // setter is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // 0x7 matches item, context or invalidate-all; for example, a mask of 0x2 from setContext
        // alone still passes the current item as well.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the fields as they are, which may be null if a variable was never set.
            mBindingComponent.getRemoteUiBindings().setupSwipeButton(this.composeView, item, context);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
