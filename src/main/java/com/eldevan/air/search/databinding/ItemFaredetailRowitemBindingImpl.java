/*
 * Shows a fare-detail row by passing the item's AnnouncementRow into an included
 * view_announcement_row binding. Setting the item marks bit 0x1 and invalidateAll marks bit 0x2 in
 * mDirtyFlags. executeBindings reads the row, hands it to the child with setItem and then runs the
 * child's own bindings. Invalidation, pending-state checks and the lifecycle owner are passed on
 * to the child as well.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.search.faredetail.FareDetailItem;
import com.eldevan.mountainview.core.databinding.ViewAnnouncementRowBinding;
import com.eldevan.mountainview.views.cell.AnnouncementRow;

public final class ItemFaredetailRowitemBindingImpl extends ItemFaredetailRowitemBinding {

    /**
     * Two slots: the root at index 0 includes view_announcement_row, and that layout's binding is
     * placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"view_announcement_row"},
            new int[] {1},
            new int[] { com.eldevan.mountainview.core.R.layout.view_announcement_row});
    }
    public final ViewAnnouncementRowBinding mboundView0;

    public ItemFaredetailRowitemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemFaredetailRowitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ViewAnnouncementRowBinding) bindings[1];
        // Registers the child as contained, so it is handled as part of this binding.
        setContainedBinding(this.mboundView0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also redraws the announcement row.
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
                this.mItem = (FareDetailItem.FareDetailRowItem) variable;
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
        // Stays null when the item is null, so the child then receives a null row.
        AnnouncementRow announcementRow = null;
        FareDetailItem.FareDetailRowItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.announcementRow
                    announcementRow = item.getAnnouncementRow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only runs when the item bit or the invalidate bit was set; a rebind caused by the
            // child alone leaves its item as it was.
            this.mboundView0.setItem(announcementRow);
        }
        // Runs on every pass, so changes queued only in the child are still applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
