/*
 * Binds a Content.Text and a list of deferred actions to a root LinkImprovedTextView through the
 * binding component's RemoteUiBindings. The item goes to setTextContent and the actions to
 * onClick. Each setter sets its own bit (0x1 for item, 0x2 for action) and requests a rebind.
 * executeBindings takes the bits under the lock, clears them, and calls only the setters whose
 * bits, or the refresh bit 0x4, are present.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;

public class ItemContentTextBindingImpl extends ItemContentTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.eldevan.mountainview.views.LinkImprovedTextView mboundView0;

    public ItemContentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, the root text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing binding component stops construction here instead of failing later in
        // executeBindings.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full refresh re-sends both the
                // text and the click actions.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.Text) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            // Any id other than item or action is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Content.Text Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action) {
        this.mAction = action;
        synchronized(this) {
            // Only the action bit is set, so a later pass skips setTextContent unless the item
            // also changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear are one locked step, so a bit set after this block triggers
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.Text item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> action = mAction;
        // Item bit or refresh bit. For example, after setAction alone the flags are 0x2, and 0x2 &
        // 0x5 = 0, so the text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView0, item);
        }
        // Action bit or refresh bit. With the same flags 0x2, 0x2 & 0x6 = 0x2, so only onClick
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getRemoteUiBindings().onClick(this.mboundView0, action);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}
