/*
 * Binds a loaded itinerary state and a time formatter onto the confirmation layout. Each setter
 * stores its value, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings then snapshots the bits, applies the click handlers, price texts and trip
 * summary taken from the state, forwards the formatter to the included cell, and finally runs the
 * cell's own bindings.
 */
package com.eldevan.air.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.exchange.R;

public final class ActivityExchangeConfirmItineraryBindingImpl extends ActivityExchangeConfirmItineraryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the include inside slot 1, the LinearLayout, places the
        // cell_trip_summary binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"cell_trip_summary"},
            new int[] {5},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        // Views that have ids but no expressions get slots 6 to 10 so mapBindings records them; no
        // binding here reads those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.flightDetailsPage, 8);
        sViewsWithIds.put(R.id.review_total_shop_container, 9);
        sViewsWithIds.put(R.id.paymentIcon, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityExchangeConfirmItineraryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeConfirmItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the continue button, 5 is the included trip summary, and 2 and 3 are the price
        // and price details texts.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.eldevan.air.views.databinding.CellTripSummaryBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.continueFlightSelection.setTag(null);
        // Registers the cell as a child, so a rebind the cell requests is routed through this
        // binding.
        setContainedBinding(this.itineraryTripSummary);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentAmount.setTag(null);
        this.paymentDetails.setTag(null);

        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. 0x8 (flag 3) lies inside both
                // masks 0xc and 0xa, so the next pass pushes both state and formatter even if
                // neither setter has run.
                mDirtyFlags = 0x8L;
        }
        itineraryTripSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itineraryTripSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 120 routes to setTimeFormatter and id 109 to setState; any other id returns false. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((com.eldevan.air.exchange.itinerary.State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; the lock guards only the dirty bits.
     */
    public void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4; a null state makes the next pass push null to every state-driven
     * view.
     */
    public void setState(@Nullable com.eldevan.air.exchange.itinerary.State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itineraryTripSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included trip summary, is observed; returning true tells the base
     * class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItineraryTripSummary((com.eldevan.air.views.databinding.CellTripSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * No block in executeBindings tests bit 0x1, so a change here only leads to the cell running
     * its own bindings through executeBindingsOn.
     */
    private boolean onChangeItineraryTripSummary(com.eldevan.air.views.databinding.CellTripSummaryBinding ItineraryTripSummary, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        com.eldevan.air.exchange.itinerary.State.Loaded state = mState;

        // 0xc is state (0x4) or full invalidate (0x8). After setState alone the bits are 0x4: this
        // block runs, but 0x4 & 0xa is zero, so the formatter is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {

            com.eldevan.air.views.models.cells.TripSummary stateGetTripSummary = null;
            com.eldevan.databinding.TextResource stateGetPriceDetails = null;
            com.eldevan.databinding.TextResource stateGetPrice = null;
            kotlin.jvm.functions.Function0<kotlin.Unit> stateGetOnContinue = null;
            kotlin.jvm.functions.Function0<kotlin.Unit> stateGetOnFlightDetails = null;

            if ((dirtyFlags & 0xcL) != 0) {
                // With a null state every local stays null, and each target receives null.
                if (state != null) {
                    stateGetOnContinue = state.getOnContinue();
                    stateGetPrice = state.getPrice();
                    stateGetOnFlightDetails = state.getOnFlightDetails();
                    stateGetTripSummary = state.getTripSummary();
                    stateGetPriceDetails = state.getPriceDetails();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                com.eldevan.databinding.Bindings.onClick(this.continueFlightSelection, stateGetOnContinue);
                this.itineraryTripSummary.setTrip(stateGetTripSummary);
                com.eldevan.databinding.Bindings.onClick(this.mboundView1, stateGetOnFlightDetails);
                com.eldevan.databinding.Bindings.safeText(this.paymentAmount, stateGetPrice);
                com.eldevan.databinding.Bindings.safeText(this.paymentDetails, stateGetPriceDetails);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.itineraryTripSummary.setTimeFormatter(timeFormatter);
        }
        // Applies the trip and formatter just set to the cell within this same pass.
        executeBindingsOn(itineraryTripSummary);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itineraryTripSummary
        flag 1 (0x2L): timeFormatter
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
