/*
 * Binds the outbound alternative-flights screen. It maps the inflated layout into its views and
 * one included footer binding, then writes header texts, toolbar text, footer pricing and a footer
 * click action from a LiveData<State.Loaded>. setState and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, reads the state once and
 * writes the views. The footer is a contained child, so invalidation, pending checks, the
 * lifecycle owner and each pass are forwarded to it.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.R;

public final class ActivityAlternativeFlightsOutboundListBindingImpl extends ActivityAlternativeFlightsOutboundListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: 0 is the root LinearLayout, 1 is toolbar, 2 is header, 3 is
        // endSubtitle, 4 is startSubtitle, 5 is the footer binding, and 6 to 11 are views that
        // carry only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The footer is included inside the root (slot 0); its binding lands in slot 5 and becomes
        // mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"alternative_flights_original_flight_footer"},
            new int[] {5},
            new int[] {R.layout.alternative_flights_original_flight_footer});
        // Of the six id-only views, only similarFlightsList (slot 11) is handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.appBarLayout2, 7);
        sViewsWithIds.put(R.id.alternative_flight_outbound_banner, 8);
        sViewsWithIds.put(R.id.alternative_flight_outbound_banner_icon, 9);
        sViewsWithIds.put(R.id.header_icon, 10);
        sViewsWithIds.put(R.id.similarFlightsList, 11);
    }
    @NonNull
    public final com.eldevan.air.pricefreeze.databinding.AlternativeFlightsOriginalFlightFooterBinding mboundView01;

    public ActivityAlternativeFlightsOutboundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array that the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAlternativeFlightsOutboundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.endSubtitle.setTag(null);
        this.header.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView01 = (com.eldevan.air.pricefreeze.databinding.AlternativeFlightsOriginalFlightFooterBinding) bindings[5];
        // Making the footer a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.startSubtitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it replaces the all-ones initial flags with 0x8, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is the full-invalidation bit; it falls inside mask 0x9, so
                // state-derived views are rewritten even when no state bit is set.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock before asking the footer, so a change in
        // either reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts ids 120, 109 and 114 and returns true for each; any other id returns false and
     * changes nothing.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded>) variable);
        }
        else if (114 == variableId) {
            setTagHandler((android.text.Html.TagHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        // The time formatter is not bound in this layout.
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
    public final void setTagHandler(@Nullable android.text.Html.TagHandler TagHandler) {
        this.mTagHandler = TagHandler;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the footer binding observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded> State, int fieldId) {
        // Only BR._all dirties flag 0; other field ids return false and trigger no rebind.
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
        // Bits are read and cleared under the lock, so a change during the pass sets new bits for
        // a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded stateValue = null;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Loaded> state = mState;
        com.eldevan.databinding.TextState stateRoute = null;
        com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing stateOriginalFlightPricingCopy = null;
        com.eldevan.databinding.TextState stateTravelDates = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOpenFrozenFlight = null;
        com.eldevan.databinding.TextState stateHeaderTitle = null;
        com.eldevan.databinding.TextState stateHeaderStartSubtitle = null;
        com.eldevan.air.pricefreeze.alternativeflights.flightlist.State.Header stateHeader = null;
        com.eldevan.databinding.TextState stateHeaderEndSubtitle = null;

        // Mask 0x9 is state (0x1) or full invalidation (0x8). For example, after setState the
        // flags are 0x1, and 0x1 & 0x9 is 1, so the state is read and the views are written.
        long dirtyFlagsAny = dirtyFlags & 0x9L;
        if (dirtyFlagsAny != 0L) {


                // Each read is null-guarded: with no LiveData, no value or no header, the locals
                // stay null, and null is what the views receive.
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
                }


                if (stateHeader != null) {
                    // read state.value.header.endSubtitle
                    stateHeaderEndSubtitle = stateHeader.getEndSubtitle();
                    // read state.value.header.startSubtitle
                    stateHeaderStartSubtitle = stateHeader.getStartSubtitle();
                    // read state.value.header.title
                    stateHeaderTitle = stateHeader.getTitle();
                }
        }

        if (dirtyFlagsAny != 0) {

            com.eldevan.databinding.Bindings.safeText(this.endSubtitle, stateHeaderEndSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.header, stateHeaderTitle);
            this.mboundView01.setOriginalFarePricingCopy(stateOriginalFlightPricingCopy);
            // The frozen-flight action is attached to the footer's root view.
            com.eldevan.databinding.Bindings.onClick(this.mboundView01.getRoot(), stateOpenFrozenFlight);
            com.eldevan.databinding.Bindings.safeText(this.startSubtitle, stateHeaderStartSubtitle);
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, stateRoute, stateTravelDates);
        }
        // The footer runs after it has received the pricing copy, so it binds that value in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
