/*
 * Pushes a LiveData of State.Loaded, a TimeFormatter and a swipe-button state into the scenario
 * screen's views and its two included bindings. Each setter sets one bit in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later copies and clears the flags, reads
 * the state's current value, and updates only the view groups whose mask matches. It then runs the
 * pending work of the included bindings. The state LiveData is observed through slot 0, so a
 * change in its value sets the same bit as calling setState.
 */
package com.eldevan.air.cancel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.air.cancel.cfar.scenario.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCfarCancelationScenarioBindingImpl extends ActivityCfarCancelationScenarioBinding  {

    /**
     * sIncludes sizes the bound-object array at 17: the view at index 1 hosts view_swipe_button,
     * stored at slot 11, and the view at index 5 hosts cell_trip_summary, stored at slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"view_swipe_button"}, new int[] {11},
                new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        sIncludes.setIncludes(5, new String[] {"cell_trip_summary"}, new int[] {10},
                new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        // These views are located by id rather than by tag and are stored at slots 12 to 16; only
        // slots 14 and 16 are passed on to fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.appbar, 12);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.scrollingDrawerContainer, 13);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.paypalEmailInputField, 14);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.paypalEmailEditText, 15);
        sViewsWithIds.put(com.eldevan.air.cancel.R.id.runningBunnyPreview, 16);
    }
    // views
    public final ViewSwipeButtonBinding mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final FrameLayout mboundView9;

    public ActivityCfarCancelationScenarioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 17-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCfarCancelationScenarioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[14]
            , (FrameLayout) bindings[16]
            , (MaterialToolbar) bindings[2]
            , (CellTripSummaryBinding) bindings[10]
            );
        // Tags that only served to locate views during mapBindings are cleared once the views have
        // been captured.
        this.container.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView1 = (ViewSwipeButtonBinding) bindings[11];
        // Registers the included swipe-button binding as a child of this binding; the trip summary
        // is registered the same way below.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.tripSummary);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, yet it matches every mask tested in executeBindings
                // (0x11, 0x18 and 0x14). Setting it alone therefore rebinds all groups, and
                // assigning it instead of OR-ing it loses no pending bits.
                mDirtyFlags = 0x10L;
        }
        tripSummary.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding or either included binding has some.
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

    // Variable ids: 120 timeFormatter, 113 swipeState, 109 state
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field unchanged and returns false; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (120 == variableId) {
            setTimeFormatter((TimeFormatter) variable);
        }
        else if (113 == variableId) {
            setSwipeState((SwipeButton.State) variable);
        }
        else if (109 == variableId) {
            setState((LiveData<State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFormatter(@Nullable TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setSwipeState(@Nullable SwipeButton.State SwipeState) {
        this.mSwipeState = SwipeState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable LiveData<State.Loaded> State) {
        // Moves the slot 0 observer from the previous LiveData to the new one, or drops it when
        // null is passed; later value changes then arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on to both included bindings makes their observation follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tripSummary.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData and slot 1 the trip-summary binding; any other slot returns
        // false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<State.Loaded>) object, fieldId);
            case 1 :
                return onChangeTripSummary((CellTripSummaryBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means "all properties changed".
    private boolean onChangeState(LiveData<State.Loaded> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any specific field id is ignored here; only a field id of 0 marks the state dirty.
        return false;
    }
    private boolean onChangeTripSummary(CellTripSummaryBinding TripSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFormatter timeFormatter = mTimeFormatter;
        SwipeButton.State swipeState = mSwipeState;
        TextState tripCardInformation = null;
        TextState tripCardBanner = null;
        TextState valuePropsText = null;
        State.Loaded stateValue = null;
        LiveData<State.Loaded> state = mState;
        Function0<Unit> tripCardOnClick = null;
        boolean hasPayPalEmail = false;
        TextState title = null;
        TripSummary tripSummary = null;

        // 0x11 matches a state change or a full invalidation. If the LiveData or its value is
        // null, every derived local keeps its null or false default, so the texts, the click
        // handler and the trip summary receive null and the three PayPal views receive false.
        if ((dirtyFlags & 0x11L) != 0) {



                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }


                if (stateValue != null) {
                    // read state.getValue().header
                    tripCardInformation = stateValue.getHeader();
                    // read state.getValue().onTripDetailsTapped
                    tripCardOnClick = stateValue.getOnTripDetailsTapped();
                    // read state.getValue().body
                    valuePropsText = stateValue.getBody();
                    // read state.getValue().showPayPalEmail
                    hasPayPalEmail = stateValue.getShowPayPalEmail();
                    // read state.getValue().details
                    tripCardBanner = stateValue.getDetails();
                    // read state.getValue().tripSummary
                    tripSummary = stateValue.getTripSummary();
                    // read state.getValue().screenTitle
                    title = stateValue.getScreenTitle();
                }
        }
        // 0x18 matches a swipe-state change or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setState(swipeState);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            Bindings.safeText(this.mboundView3, tripCardInformation);
            Bindings.safeText(this.mboundView4, valuePropsText);
            Bindings.onClick(this.mboundView5, tripCardOnClick);
            Bindings.safeText(this.mboundView6, tripCardBanner);
            // One flag from the state, showPayPalEmail, drives the visibility of all three views.
            Bindings.visibility(this.mboundView7, hasPayPalEmail);
            Bindings.visibility(this.mboundView8, hasPayPalEmail);
            Bindings.visibility(this.mboundView9, hasPayPalEmail);
            Bindings.toolbarText(this.toolbar, title, null);
            this.tripSummary.setTrip(tripSummary);
        }
        // 0x14 matches a formatter change or a full invalidation, so a new formatter reaches the
        // trip summary without the state being read again.
        if ((dirtyFlags & 0x14L) != 0) {

            this.tripSummary.setTimeFormatter(timeFormatter);
        }
        // Included bindings run their own pending work after the values above have been handed to
        // them.
        executeBindingsOn(this.tripSummary);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): tripSummary
        flag 2 (0x4L): timeFormatter
        flag 3 (0x8L): swipeState
        flag 4 (0x10L): null
    flag mapping end*/
}
