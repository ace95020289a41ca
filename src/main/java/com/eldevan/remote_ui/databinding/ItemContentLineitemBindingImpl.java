/*
 * Concrete binding that renders a Content.LineItem into two text views and wires a list of
 * deferred actions as their click handler, all through RemoteUiBindings. setItem and setAction
 * each mark their own dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits, then reruns only the block whose input changed. invalidateAll, called at the end of the
 * constructor, sets a bit that both blocks test, so the first pass binds both text and clicks.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Content;

import java.util.List;

public class ItemContentLineitemBindingImpl extends ItemContentLineitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemContentLineitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the leading text and 2 the trailing text.
        // The private constructor passes them in its own argument order, not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentLineitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.eldevan.mountainview.views.LinkImprovedTextView) bindings[2]
            );
        // Throws at construction if no component supplying RemoteUiBindings was given.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.leadingText.setTag(null);
        this.lineItem.setTag(null);
        this.trailingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending item or action bit and leaves only 0x4, which
                // both masks in executeBindings include.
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
            setItem((Content.LineItem) variable);
        }
        else if (BR.action == variableId) {
            // Only the outer List type is checked at runtime, so a list with another element type
            // passes here and fails later.
            setAction((List<Deferred<Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Content.LineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setAction(@Nullable List<Deferred<Action>> Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x2 drives only the click wiring, so setAction alone leaves the text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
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
            // Snapshot and clear under the lock, so a setter that runs after this point sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.LineItem Item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> Action = mAction;
        // The mask 0x6 means action or full invalidate. After setAction alone, dirtyFlags is 0x2
        // and 0x2 & 0x6 is nonzero, so both views get the new action list, which may be null.
        // Meanwhile 0x2 & 0x5 is zero, so the text block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().onClick(this.leadingText, Action);
            this.mBindingComponent.getRemoteUiBindings().onClick(this.trailingText, Action);
        }
        // The mask 0x5 means item or full invalidate. Both views are refreshed from the same item
        // together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setLineItemContentLeading(this.leadingText, Item);
            this.mBindingComponent.getRemoteUiBindings().setLineItemContentTrailing(this.trailingText, Item);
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
