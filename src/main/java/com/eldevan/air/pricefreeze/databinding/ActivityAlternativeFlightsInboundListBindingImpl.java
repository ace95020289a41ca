/*
 * Binds the inbound alternative-flights screen. It maps the inflated layout into views and two
 * included child bindings, then pushes fields of a LiveData<State.Loaded> and a TimeFormatter into
 * them. Setters and LiveData callbacks only record change bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, reads the state once, and writes
 * only the views whose bits are set. The outbound cell binding and the footer binding are
 * contained children, so invalidation, pending checks, the lifecycle owner and each binding pass
 * are forwarded to them after this binding's own work.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.R;

public final class ActivityAlternativeFlightsInboundListBindingImpl extends ActivityAlternativeFlightsInboundListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the array size given to mapBindings: slot 0 is the root LinearLayout,
        // 1 to 5 are views in the layout, 6 and 7 are the two included layouts, and 8 to 11 are
        // the views that carry only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The footer is included inside the root (slot 0), and its binding lands in slot 7, which
        // is read back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"alternative_flights_original_flight_footer"},
            new int[] {7},
            new int[] {R.layout.alternative_flights_original_flight_footer});
        // The outbound flight cell is included inside the ConstraintLayout at slot 2, and its
        // binding lands in slot 6, which is read back as mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"cell_alternative_flights_outbound_flight"},
            new int[] {6},
            new int[] {R.layout.cell_alternative_flights_outbound_flight});
        // Views that carry only an id get fixed slots 8 to 11; of these, only similarFlightsList
        // (slot 11) is handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.originalFlight, 9);
        sViewsWithIds.put(R.id.header_icon, 10);
        sViewsWithIds.put(R.id.similarFlightsList, 11);
    }
    @NonNull
    public final com.eldevan.air.pricefreeze.databinding.CellAlternativeFlightsOutboundFlightBinding mboundView21;
    @NonNull
    public final com.eldevan.air.pricefreeze.databinding.AlternativeFlightsOriginalFlightFooterBinding mboundView01;

    public ActivityAlternativeFlightsInboundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAlternativeFlightsInboundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: header is slot 3, endSubtitle is 4,
        // startSubtitle is 5 and toolbar is 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tag these views carried for mapping, once each has been located.
        this.endSubtitle.setTag(null);
        this.header.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        this.mboundView21 = (com.eldevan.air.pricefreeze.databinding.CellAlternativeFlightsOutboundFlightBinding) bindings[6];
        // Making each included binding contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView01 = (com.eldevan.air.pricefreeze.databinding.AlternativeFlightsOriginalFlightFooterBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.startSubtitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first pass is scheduled; it replaces the
        // all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only flag 2 is set. Because it lies in both masks 0x5
                // and 0x6, the next pass rewrites every state-bound view and also the formatter.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child, so an unbound
        // change anywhere in the tree reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter. It returns true for 120 (time formatter) and 109
     * (state); any other id is ignored and returns false.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the formatter, sets flag 1 (0x2) and schedules a rebind. A pass with only this flag
     * skips the state block (0x2 & 0x5 is 0) and just passes the formatter to the cell.
     */
    public final void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public final void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded> State) {
        // Moves the observer in local slot 0 to the new LiveData; its value changes then reach
        // onFieldChange with id 0, which sets the same 0x1 bit as this setter.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, holding the state LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded> State, int fieldId) {
        // Only a whole-object change (BR._all) dirties flag 0; any other field id returns false,
        // and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are read and cleared together under the lock, so a change arriving while views are
        // written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded stateValue = null;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded> state = mState;
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        com.eldevan.databinding.TextState stateRoute = null;
        com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing stateOriginalFlightPricingCopy = null;
        com.eldevan.databinding.TextState stateTravelDates = null;
        com.eldevan.air.models.Slice stateSelectedOutboundSliceSlice = null;
        com.eldevan.air.models.shopping.Fare stateSelectedOutboundSliceFare = null;
        com.eldevan.air.models.shopping.RatedSlice stateSelectedOutboundSlice = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOpenFrozenFlight = null;
        com.eldevan.databinding.TextState stateHeaderTitle = null;
        com.eldevan.databinding.TextState stateHeaderStartSubtitle = null;
        com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Header stateHeader = null;
        com.eldevan.databinding.TextState stateHeaderEndSubtitle = null;

        // Mask 0x5 is state (0x1) or full invalidation (0x4). For example, after setState the
        // flags are 0x1, so 0x1 & 0x5 is 1 and the state is read; 0x2 alone gives 0 and this block
        // is skipped.
        long dirtyFlagsAny = dirtyFlags & 0x5L;
        if (dirtyFlagsAny != 0L) {


                // Every read below is null-guarded: a null LiveData, value, header or
                // selectedOutboundSlice leaves the dependent locals null, and those nulls are
                // passed on to the views and the cell.
                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }


                if (stateValue != null) {
                    // read state.value.header
                    stateHeader = stateValue.getHeader();
                    // read state.value.travelDates
                    stateTravelDates = stateValue.getTravelDates();
                    // read state.value.originalFlightPricingCopy
                    stateOriginalFlightPricingCopy = stateValue.getOriginalFlightPricingCopy();
                    // read state.value.route
                    stateRoute = stateValue.getRoute();
                    // read state.value.openFrozenFlight
                    stateOpenFrozenFlight = stateValue.getOpenFrozenFlight();
                    // read state.value.selectedOutboundSlice
                    stateSelectedOutboundSlice = stateValue.getSelectedOutboundSlice();
                }


                if (stateHeader != null) {
                    // read state.value.header.endSubtitle
                    stateHeaderEndSubtitle = stateHeader.getEndSubtitle();
                    // read state.value.header.startSubtitle
                    stateHeaderStartSubtitle = stateHeader.getStartSubtitle();
                    // read state.value.header.title
                    stateHeaderTitle = stateHeader.getTitle();
                }


                if (stateSelectedOutboundSlice != null) {
                    // read state.value.selectedOutboundSlice.fare
                    stateSelectedOutboundSliceFare = stateSelectedOutboundSlice.getFare();
                    // read state.value.selectedOutboundSlice.slice
                    stateSelectedOutboundSliceSlice = stateSelectedOutboundSlice.getSlice();
                }

        }

        // Uses the same mask as the read block, so views are only written from values read in this
        // pass.
        if (dirtyFlagsAny != 0) {

            com.eldevan.databinding.Bindings.safeText(this.endSubtitle, stateHeaderEndSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.header, stateHeaderTitle);
            this.mboundView21.setFare(stateSelectedOutboundSliceFare);
            this.mboundView21.setSlice(stateSelectedOutboundSliceSlice);
            this.mboundView01.setOriginalFarePricingCopy(stateOriginalFlightPricingCopy);
            // The frozen-flight action is attached to the footer's root view, not to a view inside
            // it.
            com.eldevan.databinding.Bindings.onClick(this.mboundView01.getRoot(), stateOpenFrozenFlight);
            com.eldevan.databinding.Bindings.safeText(this.startSubtitle, stateHeaderStartSubtitle);
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, stateRoute, stateTravelDates);
        }
        // Mask 0x6 is timeFormatter (0x2) or full invalidation (0x4); a state-only pass (0x1)
        // leaves the cell's formatter untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setTimeFormatter(timeFormatter);
        }
        // Children run after this binding has pushed fare, slice, formatter and pricing into them,
        // so they bind those values in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): timeFormatter
        flag 2 (0x4L): null
    flag mapping end*/
}
