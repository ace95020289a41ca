/*
 * Finds the map screen's views once, then keeps the filter button in step with the loaded state.
 * setState records the state, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the dirty bits under the object's lock. When either bit is set, it reads the filter count
 * and click callback from the state and applies both to the button. invalidateAll forces the same
 * pass without a new state, and the constructor calls it so the first bind always happens.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingMapViewModelMvi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityLodgingsMapBindingImpl extends ActivityLodgingsMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the array slot for each view found by id; the root (slot 0) and the
        // filter button (slot 1) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapArea, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bottomsheet, 4);
        sViewsWithIds.put(R.id.lodgingsGallery, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityLodgingsMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 filterButton, 2 mapArea, 3 toolbar, 4 bottomsheet and 5
        // lodgingsGallery, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLodgingsMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (Button) bindings[1]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[3]
            );
        // The binding tags were needed only to find these views, so they are cleared once the
        // views are held.
        this.filterButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind, so the button is bound even if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which can drop a pending 0x1; that is harmless because
                // 0x2 alone makes executeBindings rebind everything from the current mState.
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
        // Any id other than BR.state returns false and changes nothing; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.state == variableId) {
            setState((LodgingMapViewModelMvi.State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable LodgingMapViewModelMvi.State.Loaded State) {
        // If setState is called twice before the rebind, the flags stay 0x1 and only the later
        // state reaches the button.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing observable is tracked and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setState that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateFilterCount = 0;
        Function0<Unit> stateOnFilterClick = null;
        LodgingMapViewModelMvi.State.Loaded state = mState;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null state the defaults remain, and the button receives a count of 0 and
                // a null callback.
                if (state != null) {
                    // read state.filterCount
                    stateFilterCount = state.getFilterCount();
                    // read state.onFilterClick
                    stateOnFilterClick = state.getOnFilterClick();
                }
        }
        // The mask 0x3 tests both bits; for example, flags 0x2 after invalidateAll give 0x2 & 0x3
        // = 2, which is non-zero, so the button is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.onClick(this.filterButton, stateOnFilterClick);
            LodgingBindingUtil.setActivatedFilterCount(this.filterButton, stateFilterCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
