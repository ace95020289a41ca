/*
 * Binds the map filter button from a FilterButtonState item set through setVariable id 56, which
 * sets bit 0x1 and requests a rebind. On each rebind where the item bit or the full-rebind bit is
 * set, executeBindings puts the button in a fixed state: not selected, click handler passed as
 * null, and the dot given false visibility. These values are the same whatever the item holds.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.map.FilterButtonState;

public final class LodgingsMapImpossiblyFastFilterButtonBindingImpl extends LodgingsMapImpossiblyFastFilterButtonBinding {

    /**
     * Maps the icon and its barrier to slots 2 and 3 by id. Slot 0 is the root filter button and
     * slot 1 the dot image.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.icon_barrier, 3);
    }

    // holder for flipping between inflate and bind
    public long mDirtyFlags;

    /**
     * Takes the root, the dot and the button ahead of the binding component, and passes them to
     * the base class in the order component, root, button, dot.
     */
    public LodgingsMapImpossiblyFastFilterButtonBindingImpl(View root, ImageView iconDot, ConstraintLayout filterButton,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, filterButton, iconDot);
    }

    public LodgingsMapImpossiblyFastFilterButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LodgingsMapImpossiblyFastFilterButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the dot image and slot 0 the root button, matching the parameter order of the
        // constructor above.
        this(root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        mDirtyFlags = -1L;
        filterButton.setTag(null);
        iconDot.setTag(null);
        setRootTag(root);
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
        // Any id other than 56 returns false without touching the item or the flags.
        if (56 == variableId) {
            this.mItem = (FilterButtonState) variable;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterButtonState item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            this.filterButton.setSelected(false);
            Bindings.onClick(this.filterButton, null);
            Bindings.visibility(this.iconDot, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
