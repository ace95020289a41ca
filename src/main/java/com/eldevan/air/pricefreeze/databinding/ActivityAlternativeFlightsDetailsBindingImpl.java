/*
 * Binds the loaded details State to a title, a body, the price texts, a confirm button and an
 * included trip-summary cell. Setters record a bit in mDirtyFlags (0x1 state, 0x2 formatter, 0x4
 * full refresh) and request a rebind, while the observed State LiveData marks 0x1 whenever its
 * value changes. executeBindings reads and clears the bits, updates the matching views, and then
 * drives the child CellTripSummaryBinding in the same pass. Invalidation, the pending check and
 * the lifecycle owner are all passed on to that child.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityAlternativeFlightsDetailsBindingImpl extends ActivityAlternativeFlightsDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match mapBindings below. The FrameLayout at index 5 hosts
        // cell_trip_summary, and the child's binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"cell_trip_summary"},
            new int[] {9},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        // Views found only by id take slots 10 to 15 and are not bound by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.appbar, 10);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.toolbar, 11);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.separator, 12);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.frozen_flight_label, 13);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.new_flight_label, 14);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.cardIcon, 15);
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * The child binding is named after its host index 5 but read from slot 9.
     */
    public final com.eldevan.air.views.databinding.CellTripSummaryBinding mboundView51;

    public ActivityAlternativeFlightsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the returned array by fixed index, so those indices must
        // agree with the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAlternativeFlightsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.frozenFlightPrice.setTag(null);
        this.keepFrozenFlightOfferCta.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((android.widget.FrameLayout) bindings[5]).setTag(null);
        this.mboundView51 = (com.eldevan.air.views.databinding.CellTripSummaryBinding) bindings[9];
        // Registers the trip-summary binding as a child of this one.
        setContainedBinding(this.mboundView51);
        this.newFlightPrice.setTag(null);
        this.tripPrice.setTag(null);
        this.tripPriceSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x5, 0x4 and 0x6 masks below, so the first pass after
                // construction binds everything. It replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both levels rebind together.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the child keeps this binding reported as pending.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false so the caller knows this layout has no such
        // variable.
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter timeFormatter) {
        this.mTimeFormatter = timeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the change, then schedules a rebind instead of binding at once.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State.Loaded> state) {
        // Swaps the slot 0 observer to the new LiveData; passing null just stops observing.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateObserve0((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateObserve0(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State.Loaded> stateObserve, int fieldId) {
        // Only fieldId 0 sets the state bit, and returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child shares this owner so its LiveData observers follow the same lifecycle.
        mboundView51.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass queue up
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        com.eldevan.databinding.TextState stateObservePrice = null;
        com.eldevan.databinding.TextState stateObservePriceSubtitle = null;
        com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State.Loaded stateObserveValue = null;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State.Loaded> state = mState;
        java.lang.String stateObserveTitle = null;
        java.lang.String stateObserveOriginalFlightPricingCopyTotalDue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateObserveOpenAlternativeFlightWithSegmentDetails = null;
        java.lang.String stateObserveBody = null;
        com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing stateObserveOriginalFlightPricingCopy = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateObserveOnConfirm = null;
        com.eldevan.air.views.models.cells.TripSummary stateObserveTrip = null;

        // Runs on a state change or a full refresh. A null LiveData or null value leaves all
        // locals null, so the texts and click handlers are cleared and the child gets a null trip.
        if ((dirtyFlags & 0x5L) != 0) {


                if (state != null) {
                    // read state.observe()
                    stateObserveValue = state.getValue();
                }


                if (stateObserveValue != null) {
                    stateObservePrice = stateObserveValue.getPrice();
                    stateObservePriceSubtitle = stateObserveValue.getPriceSubtitle();
                    stateObserveOpenAlternativeFlightWithSegmentDetails = stateObserveValue.getOpenAlternativeFlightWithSegmentDetails();
                    stateObserveTitle = stateObserveValue.getTitle();
                    stateObserveBody = stateObserveValue.getBody();
                    stateObserveOriginalFlightPricingCopy = stateObserveValue.getOriginalFlightPricingCopy();
                    stateObserveOnConfirm = stateObserveValue.getOnConfirm();
                    stateObserveTrip = stateObserveValue.getTrip();
                }

                // totalDue stays null when the pricing copy is absent, and htmlText then receives
                // null.
                if (stateObserveOriginalFlightPricingCopy != null) {
                    stateObserveOriginalFlightPricingCopyTotalDue = stateObserveOriginalFlightPricingCopy.getTotalDue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.eldevan.databinding.Bindings.htmlText(this.frozenFlightPrice, stateObserveOriginalFlightPricingCopyTotalDue);
            com.eldevan.databinding.Bindings.onClick(this.keepFrozenFlightOfferCta, stateObserveOnConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateObserveTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateObserveBody);
            com.eldevan.databinding.Bindings.onClick(this.mboundView51.getRoot(), stateObserveOpenAlternativeFlightWithSegmentDetails);
            this.mboundView51.setTrip(stateObserveTrip);
            // newFlightPrice and tripPrice below are both fed from the same price TextState.
            com.eldevan.databinding.Bindings.safeText(this.newFlightPrice, stateObservePrice);
            com.eldevan.databinding.Bindings.safeText(this.tripPrice, stateObservePrice);
            com.eldevan.databinding.Bindings.safeText(this.tripPriceSubtitle, stateObservePriceSubtitle);
        }
        // The constant arrow flag needs pushing only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView51.setShowSegmentDetailsArrow(Boolean.TRUE);
        }
        // The formatter reaches the child when it changed or on a full refresh, whatever state
        // did.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView51.setTimeFormatter(timeFormatter);
        }
        // Flushes the child's pending bindings now, so the trip cell updates in the same pass as
        // the parent.
        executeBindingsOn(mboundView51);
    }
    /**
     * Set to all ones at first; the constructor's invalidateAll then sets it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
