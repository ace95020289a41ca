/*
 * Binds the exchange review-flight screen from three inputs: a time formatter, a swipe-button
 * state and a loaded review State. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind, and executeBindings then reads and clears the flags and updates only the views whose
 * masks overlap them. The review type inside the state decides which controls appear: booking
 * reviews show the confirm button and payment breakdown, while each shop review shows its own
 * swipe button. Three nested bindings, a trip summary and two swipe buttons, are invalidated,
 * checked, given the lifecycle owner and executed along with this one.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;

public final class ActivityExchangeReviewFlightBindingImpl extends ActivityExchangeReviewFlightBinding  {

    /**
     * Slot 0, the root, includes two swipe-button layouts in slots 10 and 11, and slot 1 includes
     * the trip-summary layout in slot 9; 19 is the total slot count.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 12 to 18; passengersList comes from slot 13, so the constructor
     * clears no tag on it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Row in slot 1 whose click runs the state's onFlightDetails callback; mboundView2, in slot 2,
     * runs onPaymentBreakdown.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Two separate instances of the same swipe-button layout; both get the same swipeState and
     * differ only in which review type makes them visible.
     */
    public final com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding mboundView01;
    public final com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding mboundView02;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Bits: 0x1 trip-summary change, 0x2 timeFormatter, 0x4 swipeState, 0x8 state, 0x10 rebind
     * all. 0x20 and 0x40 are set only on the local copy in executeBindings to pick a branch. The
     * all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"view_swipe_button", "view_swipe_button"},
                new int[] {10, 11},
                new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button, com.eldevan.mountainview.core.R.layout.view_swipe_button});
        sIncludes.setIncludes(1,
                new String[] {"cell_trip_summary"},
                new int[] {9},
                new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.flightDetailsPage, 12);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.passengersList, 13);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.review_total_shop_container, 14);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.paymentIcon, 15);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.appbar, 16);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.toolbar, 17);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.runningBunnyPreview, 18);
    }

    public ActivityExchangeReviewFlightBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 19-slot array from the inflated root using sIncludes and
        // sViewsWithIds, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeReviewFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.eldevan.air.views.databinding.CellTripSummaryBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.confirmFlightSelection.setTag(null);
        setContainedBinding(this.itineraryTripSummary);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paymentAmount.setTag(null);
        this.paymentBreakdownScreen.setTag(null);
        this.paymentDisclaimer.setTag(null);
        this.paymentMethod.setTag(null);
        this.mboundView01 = (com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) bindings[11];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // The first pass after construction therefore rebinds every view even if no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every variable mask in executeBindings (0x18, 0x12,
                // 0x14) includes it.
                mDirtyFlags = 0x10L;
        }
        itineraryTripSummary.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any nested binding with pending work also makes this binding report pending.
        if (itineraryTripSummary.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 120, 113 and 109 are the generated ids of timeFormatter, swipeState and state
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (113 == variableId) {
            setSwipeState((com.eldevan.mountainview.views.swipebutton.SwipeButton.State) variable);
        }
        else if (109 == variableId) {
            setState((com.eldevan.air.exchange.review.State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimeFormatter(@androidx.annotation.Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            // Only the views under mask 0x12, which is the trip summary's formatter, rebind for
            // this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setSwipeState(@androidx.annotation.Nullable com.eldevan.mountainview.views.swipebutton.SwipeButton.State SwipeState) {
        this.mSwipeState = SwipeState;
        synchronized(this) {
            // Under mask 0x14 only the two swipe buttons are updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setState(@androidx.annotation.Nullable com.eldevan.air.exchange.review.State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            // Mask 0x18 covers every state-derived view, so a new state rebinds all of them and
            // leaves the formatter and swipe state untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested trip summary; any other id returns false, which reports that
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItineraryTripSummary((com.eldevan.air.views.databinding.CellTripSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItineraryTripSummary(com.eldevan.air.views.databinding.CellTripSummaryBinding ItineraryTripSummary, int fieldId) {
        // Only field id 0 counts as a change; returning true accepts it after bit 0x1 is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itineraryTripSummary.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        java.lang.String statePrice = null;
        com.eldevan.databinding.TextResource stateInfoDescription = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnPaymentBreakdown = null;
        com.eldevan.mountainview.views.swipebutton.SwipeButton.State swipeState = mSwipeState;
        com.eldevan.air.views.models.cells.TripSummary stateTripSummary = null;
        com.eldevan.databinding.TextState statePricing = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnFlightDetails = null;
        com.eldevan.air.exchange.review.State.Loaded state = mState;
        boolean reviewTypeValueExchangeBookReview = false;
        boolean reviewTypeValueExchangeFTCShopReview = false;
        boolean reviewTypeValueExchangeShopReview = false;
        boolean reviewTypeValueExchangeFTCBookReview = false;
        com.eldevan.air.exchange.review.ReviewScreen stateReviewType = null;
        com.eldevan.databinding.TextResource statePassengerText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateSwipeExecute = null;
        boolean showBookControls = false;

        // Runs when the state changed (0x8) or everything is invalid (0x10). With a null state
        // every local stays null or false and the review type is null, so none of the three
        // comparisons run.
        if ((dirtyFlags & 0x18L) != 0) {
                if (state != null) {
                    statePassengerText = state.getPassengerText();
                    stateOnPaymentBreakdown = state.getOnPaymentBreakdown();
                    statePrice = state.getPrice();
                    statePricing = state.getPricing();
                    stateInfoDescription = state.getInfoDescription();
                    stateOnFlightDetails = state.getOnFlightDetails();
                    stateReviewType = state.getReviewType();
                    stateTripSummary = state.getTripSummary();
                    stateSwipeExecute = state.getSwipeExecute();
                }
                if (stateReviewType != null) {
                    reviewTypeValueExchangeBookReview = (stateReviewType) == (com.eldevan.air.exchange.review.ReviewScreen.ExchangeBookReview);
                    reviewTypeValueExchangeFTCShopReview = (stateReviewType) == (com.eldevan.air.exchange.review.ReviewScreen.ExchangeFTCShopReview);
                    reviewTypeValueExchangeShopReview = (stateReviewType) == (com.eldevan.air.exchange.review.ReviewScreen.ExchangeShopReview);
                }
                // Only ExchangeBookReview skips the FTC booking check: 0x40 marks that branch, and
                // otherwise 0x20 asks for the comparison below.
                if (reviewTypeValueExchangeBookReview) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // Reached only through the 0x20 bit set above, so the comparison runs only when the type
        // is not ExchangeBookReview; a null type compares unequal and leaves the flag false.
        if ((dirtyFlags & 0x20L) != 0) {
                reviewTypeValueExchangeFTCBookReview = (stateReviewType) == (com.eldevan.air.exchange.review.ReviewScreen.ExchangeFTCBookReview);
        }
        // Example: type ExchangeFTCBookReview gives BookReview false, so 0x20 is set,
        // FTCBookReview becomes true and showBookControls is true. Type ExchangeShopReview leaves
        // both false, which hides the confirm button and the payment breakdown.
        if ((dirtyFlags & 0x18L) != 0) {
                // confirm button and payment breakdown are shown for both booking reviews
                showBookControls = reviewTypeValueExchangeBookReview ? true : reviewTypeValueExchangeFTCBookReview;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.confirmFlightSelection, stateSwipeExecute);
            com.eldevan.databinding.Bindings.visibility(this.confirmFlightSelection, showBookControls);
            this.itineraryTripSummary.setTrip(stateTripSummary);
            // mboundView01 is visible only for ExchangeShopReview and mboundView02 only for
            // ExchangeFTCShopReview, so at most one swipe button shows and booking reviews show
            // neither.
            com.eldevan.databinding.Bindings.visibility(this.mboundView01.getRoot(), reviewTypeValueExchangeShopReview);
            com.eldevan.databinding.Bindings.visibility(this.mboundView02.getRoot(), reviewTypeValueExchangeFTCShopReview);
            com.eldevan.databinding.Bindings.onClick(this.mboundView1, stateOnFlightDetails);
            com.eldevan.databinding.Bindings.onClick(this.mboundView2, stateOnPaymentBreakdown);
            com.eldevan.databinding.Bindings.safeText(this.mboundView7, stateInfoDescription);
            // The price is a plain String, so it goes through the standard TextView adapter
            // instead of the TextResource helper used for the other texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmount, statePrice);
            com.eldevan.databinding.Bindings.visibility(this.paymentBreakdownScreen, showBookControls);
            com.eldevan.databinding.Bindings.safeText(this.paymentDisclaimer, statePassengerText);
            com.eldevan.databinding.Bindings.safeText(this.paymentMethod, statePricing);
        }
        // Under mask 0x12 the formatter is pushed into the trip summary when it changes or when
        // everything is invalid.
        if ((dirtyFlags & 0x12L) != 0) {
            this.itineraryTripSummary.setTimeFormatter(timeFormatter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setState(swipeState);
            this.mboundView02.setState(swipeState);
        }
        // The nested bindings run after their inputs are set above, so they show the new trip,
        // formatter and swipe state in this same pass.
        executeBindingsOn(itineraryTripSummary);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
}
