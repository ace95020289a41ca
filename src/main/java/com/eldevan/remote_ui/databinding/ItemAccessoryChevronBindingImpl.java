/*
 * Binds a chevron item and its actions to one image view, the root of the layout. The setters set
 * dirty bits and ask for a rebind, and executeBindings takes and clears them under the object
 * lock. Unlike the checkbox binding, it splits the work: the click handler reruns only when the
 * actions or a full rebind are pending, and the tint only when the item or a full rebind is
 * pending. Bits 0x1, 0x2 and 0x4 mark the item, the actions and a full rebind.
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
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public class ItemAccessoryChevronBindingImpl extends ItemAccessoryChevronBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAccessoryChevronBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single slot, whose index 0 becomes the chevron view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryChevronBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Requires RemoteUiBindings on the component, which both adapter calls in executeBindings
        // use.
        this.ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.priceFreezeChevron.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which both the 0x6 and the 0x5 masks include,
                // so both adapters run.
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
        // Accepts the item and action ids; any other returns false.
        if (BR.item == variableId) {
            setItem((Accessory.Chevron) variable);
        }
        else if (BR.action == variableId) {
            setAction((List<Deferred<Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable List<Deferred<Action>> Action) {
        this.mAction = Action;
        synchronized(this) {
            // Sets only 0x2, so a pass that follows a lone setAction reruns onClick but not the
            // tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Accessory.Chevron Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1; for example a mask of 0x1 matches 0x5 but not 0x6, so only the tint
            // is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so setters that run during binding are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.Chevron item = mItem;
        List<Deferred<Action>> action = mAction;

        // 0x6 is the action bit plus the full-rebind bit; the item plays no part in the click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getRemoteUiBindings().onClick(this.priceFreezeChevron, action);
        }
        // 0x5 is the item bit plus the full-rebind bit; the tint depends only on the item, which
        // may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            mBindingComponent.getRemoteUiBindings().setAccessoryChevronTint(this.priceFreezeChevron, item);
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
