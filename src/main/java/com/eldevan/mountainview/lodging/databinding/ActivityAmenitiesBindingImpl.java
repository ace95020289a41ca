/*
 * Concrete binding for the amenities layout. It maps four views into a slot array and keeps a
 * dirty-flag bit mask. When the state or the initial bit is dirty, executeBindings passes
 * state.getAmenities() to LodgingBindingUtil.setAmenitiesDetailedList for the recycler. setState
 * sets its bit and requests a rebind, and setVariable accepts only BR.state. The flags are swapped
 * out under the object lock, so updates arriving during a bind are kept for the next pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.details.amenities.AmenityRowItem;
import com.eldevan.mountainview.lodging.details.amenities.State;

import java.util.List;

public class ActivityAmenitiesBindingImpl extends ActivityAmenitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar views are reached by id in slots 2 and 3. The root LinearLayout in slot 0 and
        // the recycler in slot 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amenitiesToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAmenitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAmenitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.amenitiesRecycler.setTag(null);
        // The root layout has no field in the base class, so it is kept here; its tag is cleared
        // like the recycler's.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the initial bit 0x2. The 0x3 mask in executeBindings includes it, so the
                // first pass binds the list even when state is null.
                mDirtyFlags = 0x2L;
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
        if (BR.state == variableId) {
            setState((com.eldevan.mountainview.lodging.details.amenities.State) variable);
        }
        else {
            // Returns false for any id other than BR.state, so the caller knows this layout lacks
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks state, and requestRebind schedules executeBindings to apply it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so no field change needs a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set by a concurrent setState for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        State state = mState;
        // state.amenities
        List<AmenityRowItem> stateAmenities = null;
        // state != null
        boolean stateJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null state leaves stateAmenities null, and that null is what
            // setAmenitiesDetailedList receives.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateAmenities = state.getAmenities();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs when bit 0x1 or 0x2 is set. For example, a dirty value of 0x1 gives 0x1 &
                // 0x3 = 0x1, so the list is bound again.
                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setAmenitiesDetailedList(this.amenitiesRecycler, stateAmenities);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end
    */
}
