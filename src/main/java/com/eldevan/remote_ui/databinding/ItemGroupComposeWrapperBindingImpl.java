/*
 * Concrete binding for the wrapper layout: a FrameLayout root (bindings[0]) holding one included
 * item_group layout (bindings[1]), whose ItemGroupBinding receives the item, context and content
 * padding. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits, forwards only the values whose own bit or the
 * full-rebind bit is set, then runs the inner binding's pass. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.DpSpacing;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public class ItemGroupComposeWrapperBindingImpl extends ItemGroupComposeWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots in all: index 0 is the root and index 1 is the included item_group layout,
        // declared as a child of root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_group"},
            new int[] {1},
            new int[] {R.layout.item_group});
        // No views besides the root and the include are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    private final ItemGroupBinding mboundView01;

    public ItemGroupComposeWrapperBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 2-entry array, one entry per slot described by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGroupComposeWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no bound value is observed for changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        ItemGroupBinding _old_mboundView0 = (ItemGroupBinding) bindings[1];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(_old_mboundView0);
        this.mboundView01 = _old_mboundView0;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass forwards all three values, nulls included,
        // to the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the full-rebind bit 0x8 stays set, and every mask
                // in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        // Marks the included binding fully dirty too, so its own views refresh in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((GenericComponentContainer<Component.Group>) variable);
        }
        else if (BR.context == variableId) {
            setContext((LayoutContext) variable);
        }
        else if (BR.contentPadding == variableId) {
            setContentPadding((DpSpacing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GenericComponentContainer<Component.Group> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is scheduled; the views only change
        // once executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    @Override
    public void setContentPadding(DpSpacing ContentPadding) {
        this.mContentPadding = ContentPadding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentPadding);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Taking and clearing the flags under one lock means a setter running during this pass
            // sets a bit that survives to the next pass.
            mDirtyFlags = 0;
        }
        GenericComponentContainer<Component.Group> Item = this.mItem;
        LayoutContext Context = this.mContext;
        DpSpacing ContentPadding = this.mContentPadding;
        // 0xc is contentPadding (0x4) plus full rebind (0x8). After only setContentPadding the
        // flags are 0x4, so only this branch runs. After invalidateAll they are 0x8, which matches
        // all three masks.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView01.setContentPadding(ContentPadding);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView01.setContext(Context);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView01.setItem(Item);
        }
        // Runs the included binding's pending updates now, so its views are current when this pass
        // returns.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): contentPadding
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
