/*
 * Binds the loaded State to the screen's price texts, the click handlers, the expandable price
 * breakdown and an included trip-summary cell. Setters record a bit in mDirtyFlags and request a
 * rebind; the State LiveData is also observed, so a new value marks it dirty. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. It then
 * forwards the trip, the arrow flag and the formatter to the child CellTripSummaryBinding and runs
 * that child's bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each act on both this binding and the child.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityAlternativeFlightsBookOriginalFlightBindingImpl extends ActivityAlternativeFlightsBookOriginalFlightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the array size passed to mapBindings. The view at index 8 (the
        // flightsInfo FrameLayout) hosts cell_trip_summary, and that child's binding is stored in
        // slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(8, 
            new String[] {"cell_trip_summary"},
            new int[] {10},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        // Views that are only looked up by id take slots 11 to 17; this class never binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.appbar, 11);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.toolbar, 12);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.alternative_flights_footer_icon, 13);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.title, 14);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.separator1, 15);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.separator2, 16);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.keep_frozen_flight_offer_label, 17);
    }
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    public final com.eldevan.air.views.databinding.CellTripSummaryBinding mboundView8;

    public ActivityAlternativeFlightsBookOriginalFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an 18-entry array, from which the
        // private constructor picks views by fixed index; those indices must stay in step with
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAlternativeFlightsBookOriginalFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each view, so the tag does not stay on
        // the view after lookup.
        this.bigCurrentPrice.setTag(null);
        this.flightsInfo.setTag(null);
        this.keepFrozenFlightOfferCta.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.eldevan.air.views.databinding.CellTripSummaryBinding) bindings[10];
        // Registers the child as contained in this binding, so it is tied to this parent rather
        // than run on its own.
        setContainedBinding(this.mboundView8);
        this.priceBreakdownContainer.setTag(null);
        this.priceBreakdownLabel.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is state, 0x2 is timeFormatter and 0x4 is a full refresh. The
                // value 0x4 alone still matches the 0x5, 0x4 and 0x6 masks in executeBindings, so
                // every section runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so the trip cell redraws together with the parent.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers wait until both levels are bound.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not know returns false so the caller can tell the variable was
        // not taken. A value of the wrong type fails at the cast.
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State.Loaded>) variable);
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
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // made together lead to one binding pass.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State.Loaded> state) {
        // Moves the observer in slot 0 from the previous LiveData to this one. A null argument
        // only removes the old observer.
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
        // Only slot 0 is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateObserve0((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateObserve0(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State.Loaded> stateObserve, int fieldId) {
        // Only fieldId 0 marks state dirty. Returning true makes the base class request a rebind;
        // any other id returns false and changes nothing.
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
        // The child receives the same owner, so the LiveData it observes follows the same
        // lifecycle as this screen.
        mboundView8.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State.Loaded stateObserveValue = null;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.State.Loaded> state = mState;
        java.lang.String stateObserveCurrentPriceText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateObserveOpenAlternativeFlightWithSegmentDetails = null;
        java.lang.String stateObserveCurrentPriceTextViewResourcesGetStringR = null;
        boolean stateObservePriceBreakDownExpanded = false;
        java.lang.String stateObserveFrozenPriceTextViewResourcesGetStringR = null;
        java.lang.String stateObserveOriginalFlightPricingCopyTotalDue = null;
        com.eldevan.databinding.TextState stateObserveSavingCapMessage = null;
        com.eldevan.air.views.models.cells.TripSummary stateObserveTripSummary = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateObserveToggleBreakdown = null;
        java.lang.String stateObserveFrozenPriceText = null;
        java.lang.String stateObserveFrozenPriceTextViewResourcesGetStringStateObserveFrozenPriceText = null;
        com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing stateObserveOriginalFlightPricingCopy = null;
        java.lang.String stateObserveCurrentPriceTextViewResourcesGetStringStateObserveCurrentPriceText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateObserveContinueWithFrozenFlight = null;
        int viewVISIBLEViewGONE = 0;
        int stateObservePriceBreakDownExpandedFloat180Float0 = 0;

        // This branch runs when state changed or on a full refresh. If the LiveData or its value
        // is null, every local keeps its default: texts and click handlers become null, the
        // breakdown is hidden and the arrow sits at 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (state != null) {
                    // read state.observe()
                    stateObserveValue = state.getValue();
                }


                if (stateObserveValue != null) {
                    stateObserveOpenAlternativeFlightWithSegmentDetails = stateObserveValue.getOpenAlternativeFlightWithSegmentDetails();
                    stateObserveCurrentPriceText = stateObserveValue.getCurrentPriceText();
                    stateObserveFrozenPriceText = stateObserveValue.getFrozenPriceText();
                    stateObserveSavingCapMessage = stateObserveValue.getSavingCapMessage();
                    stateObserveOriginalFlightPricingCopy = stateObserveValue.getOriginalFlightPricingCopy();
                    stateObservePriceBreakDownExpanded = stateObserveValue.getPriceBreakDownExpanded();
                    stateObserveTripSummary = stateObserveValue.getTripSummary();
                    stateObserveToggleBreakdown = stateObserveValue.getToggleBreakdown();
                    stateObserveContinueWithFrozenFlight = stateObserveValue.getContinueWithFrozenFlight();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateObservePriceBreakDownExpanded) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }

                // For a String, toString returns the same string. The null check keeps a missing
                // value from throwing, and getString then formats with whatever value is left.
                if (stateObserveCurrentPriceText != null) {
                    stateObserveCurrentPriceTextViewResourcesGetStringStateObserveCurrentPriceText = stateObserveCurrentPriceText.toString();
                }
            stateObserveCurrentPriceTextViewResourcesGetStringR = mboundView5.getResources().getString(com.eldevan.air.pricefreeze.R.string.current_price_with_value, stateObserveCurrentPriceTextViewResourcesGetStringStateObserveCurrentPriceText);

                if (stateObserveFrozenPriceText != null) {
                    stateObserveFrozenPriceTextViewResourcesGetStringStateObserveFrozenPriceText = stateObserveFrozenPriceText.toString();
                }
            stateObserveFrozenPriceTextViewResourcesGetStringR = mboundView6.getResources().getString(com.eldevan.air.pricefreeze.R.string.frozen_price_with_value, stateObserveFrozenPriceTextViewResourcesGetStringStateObserveFrozenPriceText);


                if (stateObserveOriginalFlightPricingCopy != null) {
                    stateObserveOriginalFlightPricingCopyTotalDue = stateObserveOriginalFlightPricingCopy.getTotalDue();
                }

            // arrow rotation in degrees
            stateObservePriceBreakDownExpandedFloat180Float0 = ((stateObservePriceBreakDownExpanded) ? (180) : (0));
            // Worked example: with the breakdown expanded, the arrow turns 180 and the container
            // is VISIBLE; when collapsed, the arrow is 0 and the container is GONE, so the arrow
            // flips with the panel.
            viewVISIBLEViewGONE = ((stateObservePriceBreakDownExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.eldevan.databinding.Bindings.htmlText(this.bigCurrentPrice, stateObserveOriginalFlightPricingCopyTotalDue, null, false);
            com.eldevan.databinding.Bindings.onClick(this.keepFrozenFlightOfferCta, stateObserveContinueWithFrozenFlight);
            // The arrow image and priceBreakdownLabel below share toggleBreakdown, so tapping
            // either one toggles the same panel.
            com.eldevan.databinding.Bindings.onClick(this.mboundView2, stateObserveToggleBreakdown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateObserveCurrentPriceTextViewResourcesGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateObserveFrozenPriceTextViewResourcesGetStringR);
            com.eldevan.databinding.Bindings.safeText(this.mboundView7, stateObserveSavingCapMessage);
            com.eldevan.databinding.Bindings.onClick(this.mboundView8.getRoot(), stateObserveOpenAlternativeFlightWithSegmentDetails);
            this.mboundView8.setTrip(stateObserveTripSummary);
            this.priceBreakdownContainer.setVisibility(viewVISIBLEViewGONE);
            com.eldevan.databinding.Bindings.onClick(this.priceBreakdownLabel, stateObserveToggleBreakdown);
            // setRotation exists only from API 11, so on older builds the arrow stays unrotated
            // while the container still shows or hides.
            if(getBuildSdkInt() >= 11) {
                this.mboundView2.setRotation(stateObservePriceBreakDownExpandedFloat180Float0);
            }
        }
        // The arrow flag is a constant, so it is pushed only on a full refresh and not on every
        // state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView8.setShowSegmentDetailsArrow(Boolean.TRUE);
        }
        // The formatter goes to the child when it alone changed or on a full refresh, without
        // depending on state.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView8.setTimeFormatter(timeFormatter);
        }
        // Runs the child's pending bindings now, so the trip, the arrow flag and the formatter
        // show up in the same pass as the parent's views.
        executeBindingsOn(mboundView8);
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
