/*
 * Binds a picks section item to the section layout by passing it to Bindings.visibility on the
 * root layout. Setting variable 56 stores the item, marks the item bit and schedules a rebind,
 * while invalidateAll, run by the constructor, marks the full-rebind bit. executeBindings takes
 * and clears the flags under the lock and runs its three binding calls whenever either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.lodging.R;

public final class ViewCoverHopperPicksBindingImpl extends ViewCoverHopperPicksBinding {

    /**
     * Views found by id rather than by tag: the separator, icon and subtitle take slots 3 to 5 and
     * are not kept as fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hopper_picks_separator, 3);
        sViewsWithIds.put(R.id.hopper_picks_icon, 4);
        sViewsWithIds.put(R.id.hopper_picks_subtitle, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCoverHopperPicksBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the title, 2 the more-info text, and 3 to 5 the
        // id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewCoverHopperPicksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the more-info view and slot 1 the title, matching the superclass's
        // parameter order.
        super(root, ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[1]), bindingComponent);
        this.hopperPicksMoreInfo.setTag(null);
        this.hopperPicksTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with only the full-rebind bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.lodging.impossiblyfast.cover.HopperPickSectionItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.impossiblyfast.cover.HopperPickSectionItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.hopperPicksMoreInfo, null);
            com.eldevan.databinding.Bindings.safeText(this.hopperPicksTitle, (com.eldevan.databinding.TextState) null);
            // The item itself, possibly null, is what Bindings.visibility receives; no field of it
            // is read.
            com.eldevan.databinding.Bindings.visibility(this.mboundView0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
