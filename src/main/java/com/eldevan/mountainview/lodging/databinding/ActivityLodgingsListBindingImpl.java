/*
 * Binds an ItemsLoaded list state to the lodgings list layout: click handlers on the date and
 * location selectors, the location label, the recycler's scrolling switch and the item of the
 * included header binding. The constructor maps eleven views, registers the header as a contained
 * binding and invalidates everything, so the first pass always runs. setState stores the state,
 * raises bit 0x2 and requests a rebind, while a whole-object change from the header raises bit
 * 0x1. executeBindings takes and clears the flags under the lock, applies state values only when
 * bit 0x2 or 0x4 is set, and then always runs the header binding's pending work.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView;

public class ActivityLodgingsListBindingImpl extends ActivityLodgingsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 11 slots; its one entry says the view in slot 3, the MotionLayout,
        // includes list_item_header, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"list_item_header"},
            new int[] {5},
            new int[] {com.eldevan.mountainview.lodging.R.layout.list_item_header});
        // These views are found by ID, and their slots 6 to 10 match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.partition, 7);
        sViewsWithIds.put(R.id.fixed_partition, 8);
        sViewsWithIds.put(R.id.mapContainer, 9);
        sViewsWithIds.put(R.id.hidden_rates_header_big_bottom_shade, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLodgingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the root, location selector, dates selector, motion container and
        // recycler; slot 5 holds the header binding, and slots 6 to 10 the views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLodgingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0, which onFieldChange maps to the header binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.eldevan.mountainview.lodging.databinding.ListItemHeaderBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.datesSelector.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.headerArea);
        this.locationSelector.setTag(null);
        this.lodgingsContainer.setTag(null);
        this.lodgingsRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone drops any pending 0x1 or 0x2, but 0x4 passes the 0x6 mask, so
                // every value read from the state is reapplied.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so executeBindingsOn reruns all of its bindings at the
        // end of the next pass.
        headerArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's pass is what
        // runs the header's bindings.
        if (headerArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted; any other ID returns false and changes nothing.
        if (BR.state == variableId) {
            setState((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView.State.ItemsLoaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable LodgingListView.State.ItemsLoaded State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        headerArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only field tracked given the count of 1 passed
        // to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderArea((com.eldevan.mountainview.lodging.databinding.ListItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderArea(com.eldevan.mountainview.lodging.databinding.ListItemHeaderBinding HeaderArea, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a specific property ID returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as false or null, so a null state binds no handlers, no label and a
        // non-scrolling recycler.
        boolean stateIsListScrollable = false;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListView.State.ItemsLoaded state = mState;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateDateClicked = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateLocationClicked = null;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView stateLodgingListHeaderView = null;
        java.lang.String stateLocationLabel = null;
        com.eldevan.mountainview.lodging.search.model.LodgingLocationOption stateLocation = null;

        // 0x6 means the state changed or everything was invalidated; flags of 0x1 alone give 0x1 &
        // 0x6 = 0, so the selectors and recycler are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.isListScrollable
                    stateIsListScrollable = state.isListScrollable();
                    // read state.dateClicked
                    stateDateClicked = state.getDateClicked();
                    // read state.locationClicked
                    stateLocationClicked = state.getLocationClicked();
                    // read state.lodgingListHeaderView
                    stateLodgingListHeaderView = state.getLodgingListHeaderView();
                    // read state.location
                    stateLocation = state.getLocation();
                }


                // A state whose location is null leaves the label null, and that null is what
                // setText gets for the location selector.
                if (stateLocation != null) {
                    // read state.location.label
                    stateLocationLabel = stateLocation.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every view update sits in this one block, so the handlers, header item, label and
            // scrolling flag always come from the same state snapshot.
            com.eldevan.databinding.Bindings.onClick(this.datesSelector, stateDateClicked);
            this.headerArea.setItem(stateLodgingListHeaderView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationSelector, stateLocationLabel);
            com.eldevan.databinding.Bindings.onClick(this.locationSelector, stateLocationClicked);
            com.eldevan.databinding.Bindings.setRecyclerViewScrolling(this.lodgingsRecycler, stateIsListScrollable);
        }
        // Runs on every pass, even with no state bit set, so header-only changes and header
        // invalidation are still applied.
        executeBindingsOn(headerArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerArea
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
