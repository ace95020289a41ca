/*
 * Binds the trip cancellation screen's views to three inputs: a State LiveData, a swipe button
 * state and a time formatter. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind, and a value posted to the observed LiveData sets the state bit through
 * onFieldChange. executeBindings takes and clears the bits under the lock, updates only the views
 * tied to the set bits, then runs the included trip summary and swipe button bindings.
 */
package com.eldevan.air.cancel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.air.cancel.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityTripCancelGenericBindingImpl extends ActivityTripCancelGenericBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every mapped view: 0 to 7 are bound views, 8 and 9 the included
        // layouts, and 10 to 15 views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The swipe button layout is included inside the view at slot 1, the linearLayout, and its
        // binding lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"view_swipe_button"},
            new int[] {9},
            new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        // The trip summary cell is included inside the view at slot 4, and its binding lands in
        // slot 8, which becomes the tripSummary field.
        sIncludes.setIncludes(4, 
            new String[] {"cell_trip_summary"},
            new int[] {8},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.appbar, 10);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.toolbar, 11);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.scrollingDrawerContainer, 12);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.paypalEmailInputField, 13);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.paypalEmailEditText, 14);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.runningBunnyPreview, 15);
    }
    /**
     * Bits: 0x1 state, 0x2 trip summary change, 0x4 time formatter, 0x8 swipe state, 0x10 full
     * refresh. The -1 start value sets every bit until the constructor's invalidateAll replaces
     * it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ViewSwipeButtonBinding mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final FrameLayout mboundView7;

    public ActivityTripCancelGenericBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTripCancelGenericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[13]
            , (FrameLayout) bindings[15]
            , (CellTripSummaryBinding) bindings[8]
            );
        this.container.setTag(null);
        this.linearLayout.setTag(null);
        // The swipe button binding from slot 9 is registered as a contained binding of this one,
        // as the trip summary is further down.
        this.mboundView1 = (ViewSwipeButtonBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.tripSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x10 alone satisfies all three masks in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        tripSummary.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work can sit in this binding or in either included binding, so all three are
        // checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripSummary.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 120, 113 and 109 select the formatter, swipe state and state; any other id returns
        // false to show it was not handled.
        if (120 == variableId) {
            setTimeFormatter((TimeFormatter) variable);
        }
        else if (113 == variableId) {
            setSwipeState((SwipeButton.State) variable);
        }
        else if (109 == variableId) {
            setState((LiveData<State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimeFormatter(TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setSwipeState(SwipeButton.State SwipeState) {
        this.mSwipeState = SwipeState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setState(LiveData<State> State) {
        // Registers the LiveData in observed slot 0, replacing any earlier one, so a later value
        // change reaches onFieldChange with local id 0.
        updateLiveDataRegistration(0, (LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is given to both included bindings so any LiveData they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tripSummary.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the State LiveData registered in setState and 1 the trip summary binding;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<State>) object, fieldId);
            case 1 :
                return onChangeTripSummary((CellTripSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<State> State, int fieldId) {
        // Field id 0 means the whole observed value changed; other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripSummary(CellTripSummaryBinding TripSummary, int fieldId) {
        // 0x2 marks pending work; the cell's own views are refreshed by executeBindingsOn at the
        // end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called while binding runs
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFormatter timeFormatter = mTimeFormatter;
        SwipeButton.State swipeState = mSwipeState;
        TextState headerTitleState = null;
        Function0<Unit> onTripDetails = null;
        State state = null;
        LiveData<State> stateLiveData = mState;
        TripSummary statePojoTripSummary = null;
        boolean statePojoShowPayPalEmail = false;
        TextState infoDescriptionState = null;
        TextState headerMessageState = null;

        // Each mask pairs one input bit with the full-refresh bit 0x10: setSwipeState alone leaves
        // 0x8, so only the 0x18 mask is non-zero and only the swipe button is updated.
        long dirtyFlagsAnd0x14 = dirtyFlags & 0x14L;
        long dirtyFlagsAnd0x18 = dirtyFlags & 0x18L;
        long dirtyFlagsAnd0x11 = dirtyFlags & 0x11L;

        // A null LiveData or a null value leaves every local null or false, and those are still
        // pushed to the views below.
        if ((dirtyFlagsAnd0x11 != 0)) {
            if (stateLiveData != null) {
                // read state.getValue()
                state = stateLiveData.getValue();
            }

                if (state != null) {
                    // read state.headerTitle
                    headerTitleState = state.getHeaderTitle();
                    // read state.headerMessage
                    headerMessageState = state.getHeaderMessage();
                    // read state.infoDescription
                    infoDescriptionState = state.getInfoDescription();
                    // read state.onTripDetails
                    onTripDetails = state.getOnTripDetails();
                    // read state.showPayPalEmail
                    statePojoShowPayPalEmail = state.getShowPayPalEmail();
                    // read state.tripSummary
                    statePojoTripSummary = state.getTripSummary();
                }
        }
        if ((dirtyFlagsAnd0x18) != 0) {
            this.mboundView1.setState(swipeState);
        }
        // With a null state these calls receive null text, a null click handler, false visibility
        // and a null trip.
        if ((dirtyFlagsAnd0x11) != 0) {
            Bindings.safeText(this.mboundView2, headerTitleState);
            Bindings.safeText(this.mboundView3, headerMessageState);
            Bindings.onClick(this.mboundView4, onTripDetails);
            Bindings.safeText(this.mboundView5, infoDescriptionState);
            // Both views at slots 6 and 7 receive the same flag read from the state.
            Bindings.visibility(this.mboundView6, statePojoShowPayPalEmail);
            Bindings.visibility(this.mboundView7, statePojoShowPayPalEmail);
            this.tripSummary.setTrip(statePojoTripSummary);
        }
        // The formatter goes to the trip summary cell, not to a view of this layout.
        if ((dirtyFlagsAnd0x14) != 0) {
            this.tripSummary.setTimeFormatter(timeFormatter);
        }
        // Runs the included bindings after their inputs are set above, so they bind in the same
        // pass.
        executeBindingsOn(tripSummary);
        executeBindingsOn(mboundView1);
    }
}
