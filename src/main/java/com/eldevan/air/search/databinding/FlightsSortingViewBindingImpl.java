/*
 * Keeps the sort sheet's radio buttons in step with the selected sort and shows or hides the
 * recommended option. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and updates only the views whose inputs
 * changed. The constructor maps the inflated views into a ten-slot array, hands the typed views to
 * the base class, then marks everything dirty so the first pass sets every view.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FlightsSortingViewBindingImpl extends FlightsSortingViewBinding {

    /**
     * Gives views that have no binding expression fixed slots in the bindings array. The root is
     * at 0, the six bound buttons are at 1 to 6, and these three are at 7 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.search.R.id.title, 7);
        sViewsWithIds.put(com.eldevan.air.search.R.id.closeButton, 8);
        sViewsWithIds.put(com.eldevan.air.search.R.id.radioGroup, 9);
    }

    public FlightsSortingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array. Tagged views go to
        // the slot in their tag, and the views listed above go to their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FlightsSortingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared once
        // the views are held in fields.
        this.arrivalTime.setTag(null);
        this.departureTime.setTag(null);
        this.durationSort.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.price.setTag(null);
        this.recommended.setTag(null);
        this.stops.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Raises the full-rebind bit, so the first executeBindings sets every button even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces, rather than ORs with, any earlier bits,
                // because a full pass covers them all.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 routes to setItem and 103 to setShowRecommended. Any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (56 == variableId) {
            setItem((com.eldevan.air.search.SortedFlightsManager.Sort) variable);
        }
        else if (103 == variableId) {
            setShowRecommended((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.air.search.SortedFlightsManager.Sort Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1. executeBindings maps this bit to the six checked states.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the property with id 56 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowRecommended(@Nullable java.lang.Boolean ShowRecommended) {
        this.mShowRecommended = ShowRecommended;
        synchronized(this) {
            // Sets bit 0x2, which affects only the recommended button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are watched, so there is never a change to report.
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during the pass sets
        // a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.search.SortedFlightsManager.Sort item = mItem;
        java.lang.Boolean showRecommended = mShowRecommended;
        boolean itemEqualsSortPrice = false;
        boolean itemEqualsSortStops = false;
        boolean itemEqualsSortArrivalTime = false;
        boolean itemEqualsSortDepartureTime = false;
        boolean itemEqualsSortDuration = false;
        boolean itemEqualsSortRecommended = false;

        // 0x5 is the item bit plus the full bit. For example, setItem(Sort.Price) leaves flags at
        // 0x1; 0x1 & 0x5 is not 0, so the buttons are recomputed, and 0x1 & 0x6 is 0, so
        // visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all six booleans stay false and every option is unchecked.
                if (item != null) {
                    // read item.equals(Sort.Price)
                    itemEqualsSortPrice = (item).equals((com.eldevan.air.search.SortedFlightsManager.Sort.Price));
                    // read item.equals(Sort.Stops)
                    itemEqualsSortStops = (item).equals((com.eldevan.air.search.SortedFlightsManager.Sort.Stops));
                    // read item.equals(Sort.ArrivalTime)
                    itemEqualsSortArrivalTime = (item).equals((com.eldevan.air.search.SortedFlightsManager.Sort.ArrivalTime));
                    // read item.equals(Sort.DepartureTime)
                    itemEqualsSortDepartureTime = (item).equals((com.eldevan.air.search.SortedFlightsManager.Sort.DepartureTime));
                    // read item.equals(Sort.Duration)
                    itemEqualsSortDuration = (item).equals((com.eldevan.air.search.SortedFlightsManager.Sort.Duration));
                    // read item.equals(Sort.Recommended)
                    itemEqualsSortRecommended = (item).equals((com.eldevan.air.search.SortedFlightsManager.Sort.Recommended));
                }
        }
        // Writes all six states at once, so at most one button is checked when the item matches
        // one Sort value.
        if ((dirtyFlags & 0x5L) != 0) {

                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.arrivalTime, itemEqualsSortArrivalTime);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.departureTime, itemEqualsSortDepartureTime);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.durationSort, itemEqualsSortDuration);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.price, itemEqualsSortPrice);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recommended, itemEqualsSortRecommended);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stops, itemEqualsSortStops);
        }
        // 0x6 is the showRecommended bit plus the full bit. Changing only the item never reaches
        // this step.
        if ((dirtyFlags & 0x6L) != 0) {

                    com.eldevan.databinding.Bindings.visibility(this.recommended, showRecommended);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showRecommended
        flag 2 (0x4L): null
    flag mapping end*/
}
