/*
 * Shows a fare restriction by passing the item's restrictions list into an included
 * cell_trip_restrictions binding. Setting the item marks bit 0x1 and invalidateAll marks bit 0x2
 * in mDirtyFlags. executeBindings reads the list, hands it to the child with setState and then
 * runs the child's own bindings. Invalidation, pending-state checks and the lifecycle owner are
 * passed on to the child, so parent and child stay in step.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.search.faredetail.FareDetailItem;
import com.eldevan.air.views.databinding.CellTripRestrictionsBinding;

import java.util.List;

public final class ItemFaredetailRestrictionsBindingImpl extends ItemFaredetailRestrictionsBinding {

    /**
     * Two slots: the root at index 0 includes cell_trip_restrictions, and that layout's binding is
     * placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"cell_trip_restrictions"},
            new int[] {1},
            new int[] { com.eldevan.air.views.R.layout.cell_trip_restrictions});
    }
    public final CellTripRestrictionsBinding mboundView0;

    public ItemFaredetailRestrictionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemFaredetailRestrictionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CellTripRestrictionsBinding) bindings[1];
        // Registers the child as contained, so it is handled as part of this binding.
        setContainedBinding(this.mboundView0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also redraws the included cell.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child changes count as pending here, because executeBindings flushes them.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 56 is the generated id of the "item" variable
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (56 == variableId) {
                this.mItem = (FareDetailItem.FareDetailRestriction) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(56);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child is given the same owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Raw List, left null when the item is null, so the child then receives null.
        List restrictions = null;
        FareDetailItem.FareDetailRestriction item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.restrictions
                    restrictions = item.getRestrictions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setState(restrictions);
        }
        // Runs on every pass, even when no flag of this binding is set, so changes queued only in
        // the child are still applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
