/*
 * Binds a LiveData of loaded similar-flight state and a TimeFormatter onto a layout with an
 * included trip-summary cell, an included swipe button and two price texts. Both typed setters go
 * through setVariable, which stores the value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and reads the state's trip, prices and swipe-button
 * state. It builds a TripSummary from the outbound and optional inbound slices and pushes
 * everything into the views and the two nested bindings, which it then runs in the same pass.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.eldevan.air.models.shopping.Trip;
import com.eldevan.air.pricefreeze.similarflights.details.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

public final class ActivitySimilarFlightsDetailsBindingImpl extends ActivitySimilarFlightsDetailsBinding {
    /**
     * The swipe button sits in the root (view 0) at slot 5 and the trip summary cell in view 1 at
     * slot 4; appbar, toolbar and cardIcon occupy slots 6 to 8 with no field kept.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is the state, 0x4 the formatter and 0x8 a full invalidation. 0x2 comes only from
     * onFieldChange.
     */
    public long mDirtyFlags = -1;
    /**
     * Nested binding for the included cell_trip_summary layout.
     */
    public final CellTripSummaryBinding mboundView11;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"view_swipe_button"},
                new int[] {5},
                new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        sIncludes.setIncludes(1,
                new String[] {"cell_trip_summary"},
                new int[] {4},
                new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.appbar, 6);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.toolbar, 7);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.cardIcon, 8);
    }

    public ActivitySimilarFlightsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The two price texts come from slots 2 and 3, in the order the base constructor expects.
     */
    private ActivitySimilarFlightsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ViewSwipeButtonBinding) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.mboundView11 = (CellTripSummaryBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setContainedBinding(priceFreezeSwipeButton);
        this.tripPrice.setTag(null);
        this.tripPriceSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks tested in executeBindings, so the next pass rewrites every
            // view; both nested bindings are invalidated too.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        priceFreezeSwipeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (priceFreezeSwipeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            this.mTimeFormatter = (TimeFormatter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(120);
            super.requestRebind();
        } else if (109 == variableId) {
            LiveData<State.Loaded> loadedState = (LiveData<State.Loaded>) variable;
            // Observing the LiveData under local id 0 routes its changes to onFieldChange case 0,
            // which sets the same 0x1 bit.
            updateLiveDataRegistration(0, loadedState);
            this.mState = loadedState;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(109);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable LiveData<State.Loaded> state) {
        setVariable(109, state);
    }

    @Override
    public void setTimeFormatter(@Nullable TimeFormatter timeFormatter) {
        setVariable(120, timeFormatter);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFormatter timeFormatter = mTimeFormatter;
        LiveData<State.Loaded> state = mState;
        State.Loaded statevalue = null;
        Trip statevalueTrip = null;
        TripSummary statevalueTripSummary = null;
        TextState statevaluePrice = null;
        TextState statevaluePriceSubtitle = null;
        SwipeButton.State statevalueSwipeButton = null;

        // 0x9 matches a state change or full invalidation. Any null link leaves the derived values
        // null, so a missing state clears the trip, both price texts and the swipe-button state.
        if ((dirtyFlags & 0x9L) != 0) {
            if (state != null) {
                // read state.getValue()
                statevalue = state.getValue();
            }
            if (statevalue != null) {
                statevalueTrip = statevalue.getTrip();
                statevaluePrice = statevalue.getPrice();
                statevaluePriceSubtitle = statevalue.getPriceSubtitle();
                statevalueSwipeButton = statevalue.getSwipeButton();
            }
            if (statevalueTrip != null) {
                // A new TripSummary is built on every state pass. When the trip has no inbound
                // leg, the inbound slice is passed as null.
                statevalueTripSummary = new TripSummary(statevalueTrip.getOutbound().getSlice(),
                        statevalueTrip.getInbound() != null ? statevalueTrip.getInbound().getSlice() : null);
            }
        }
        // 0xc matches a formatter change or full invalidation; the formatter is used only by the
        // trip summary cell.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView11.setTimeFormatter(timeFormatter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView11.setTrip(statevalueTripSummary);
            priceFreezeSwipeButton.setState(statevalueSwipeButton);
            Bindings.safeText(tripPrice, statevaluePrice);
            Bindings.safeText(tripPriceSubtitle, statevaluePriceSubtitle);
        }
        // Nested bindings run in this same pass so the cell and button update together with the
        // price texts.
        executeBindingsOn(mboundView11);
        executeBindingsOn(priceFreezeSwipeButton);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested bindings observe their LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        priceFreezeSwipeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only whole-object changes (field id 0) mark the binding dirty
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

}
