/*
 * Renders a Group component container into a single ComposeView by handing it, with a
 * LayoutContext, to RemoteUiBindings.setGroup. setItem and setContext each set one dirty bit (0x1
 * and 0x2) and request a rebind. executeBindings swaps the bits out under the lock and makes one
 * setGroup call when any bit is set. The constructor ends with invalidateAll, whose bit 0x4 makes
 * the first pass run even with both variables null.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.android.views.RemoteUiBindings;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemGroupComposeBindingImpl extends ItemGroupComposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ComposeView root, which is both the only mapped view and the target of setGroup.
     */
    @NonNull
    private final androidx.compose.ui.platform.ComposeView mboundView0;

    public ItemGroupComposeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one bound view, the array holds only the root ComposeView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGroupComposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws at construction, rather than at the first bind, when RemoteUiBindings is missing.
        ensureBindingComponentIsNotNull(RemoteUiBindings.class);
        this.mboundView0 = (ComposeView) bindings[0];
        // Clears the mapping tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable GenericComponentContainer<Component.Group> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item, under the lock that executeBindings uses for its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 marks context. Because setGroup takes both values, a change to either one
            // re-runs the same call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    /**
     * Dispatches on the BR id and returns false for unknown ids. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Group>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Nothing is skipped, because the 0x7 mask
                // still includes this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also counts the all-ones starting value as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setter called during setGroup triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Group> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // The mask 0x7 covers item, context or invalidate. For example, setContext alone gives
        // flags 0x2, and 0x2 & 0x7 = 0x2, so setGroup runs with the current item and the new
        // context.
        if ((dirtyFlags & 0x7L) != 0) {
                    mBindingComponent.getRemoteUiBindings().setGroup(
                        this.mboundView0
                        , item
                        , context
                    );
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
