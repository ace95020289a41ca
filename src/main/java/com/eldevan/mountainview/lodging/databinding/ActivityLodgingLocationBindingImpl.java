/*
 * Binds a lodging name and a LodgingLocationDetails to the location screen, and pushes both into
 * the location view through LodgingBindingUtil.setLocationAndName. Each setter stores its value,
 * sets its own bit in mDirtyFlags and asks the base class to schedule a rebind. executeBindings
 * then takes and clears the flags under the object lock and applies both values once any bit is
 * set. The constructor maps the views into three slots, clears their tags and calls invalidateAll,
 * so the first binding pass always runs.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ActivityLodgingLocationBindingImpl extends ActivityLodgingLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is looked up by ID, and it lands in slot 2 of the bindings array, which
        // the constructor casts to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLodgingLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 is the root CoordinatorLayout, 1 is the
        // location view and 2 is the toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLodgingLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields; nothing is observed, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.eldevan.mountainview.lodging.details.location.LocationView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tag the layout used to locate this view during mapping.
        this.locationViewContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so name and location are applied once even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone; the 0x7 mask in executeBindings includes it,
                // so the next pass applies whatever name and location are held, possibly null.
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
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.location == variableId) {
            setLocation((com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 is name, 0x2 is location and 0x4 is full invalidation; OR-ing keeps bits set
            // since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setLocation(@Nullable com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.location);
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
            // Copying and then zeroing the flags inside the lock means a setter called during the
            // pass sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails location = mLocation;

        // 0x7 covers all three bits, so any change resends both values together; for example,
        // flags 0x2 after setLocation still pass the current name as well.
        if ((dirtyFlags & 0x7L) != 0) {



                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setLocationAndName(this.locationViewContainer, location, name, (kotlin.jvm.functions.Function0) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): location
        flag 2 (0x4L): null
    flag mapping end*/
}
