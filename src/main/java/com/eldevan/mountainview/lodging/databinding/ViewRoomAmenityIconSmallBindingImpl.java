/*
 * Binds a nullable room amenity model to a single icon inside a FrameLayout root. setItem stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads the model's drawable state, and hands it to Bindings.safeDrawable.
 * invalidateAll, called from the constructor, sets bit 0x2 so the icon is bound once even without
 * a model.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ViewRoomAmenityIconSmallBindingImpl extends ViewRoomAmenityIconSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewRoomAmenityIconSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRoomAmenityIconSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that marked both views for mapBindings once they have been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit; 0x2 still passes the 0x3 mask, so the full update
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-RoomAmenityViewModel value throws ClassCastException; other ids return false
        // without storing anything.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel Item) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing in one locked step keeps a concurrent setItem from being erased;
            // it triggers another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel item = mItem;
        // Stays null when item is null, so safeDrawable then receives null.
        com.eldevan.databinding.DrawableState itemDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                }
        }
        // Either bit, 0x1 from setItem or 0x2 from invalidateAll, runs the same single update.
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeDrawable(this.icon, itemDrawable);
        }
    }
    /**
     * Starts as all ones so the binding reports pending work until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
