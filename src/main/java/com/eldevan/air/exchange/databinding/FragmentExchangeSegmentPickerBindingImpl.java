/*
 * Binds a segment-picker screen to one State.Loaded value and a TimeFormatter, which drive a close
 * button, two radio-button checks, two clickable slice rows and a call-to-action button. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock, then pushes only the affected values into the views and
 * into the two included trip-summary slice bindings. Clicks come back through
 * _internalCallbackOnClick, keyed by a small source id, and invoke the lambdas held by whatever
 * state is current at click time.
 */
package com.eldevan.air.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.exchange.R;
import com.eldevan.air.exchange.generated.callback.OnClickListener;
import com.eldevan.air.exchange.segmentpicker.State;
import com.eldevan.air.models.Slice;
import com.eldevan.air.views.databinding.CellTripSummarySliceBinding;
import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.databinding.Bindings;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentExchangeSegmentPickerBindingImpl extends FragmentExchangeSegmentPickerBinding implements OnClickListener.Listener {

    /**
     * Include table for 11 binding slots: the layout at slot 2 holds a cell_trip_summary_slice
     * include mapped to slot 7, and the layout at slot 4 holds another mapped to slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"cell_trip_summary_slice"},
            new int[] {7},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary_slice});
        sIncludes.setIncludes(4, 
            new String[] {"cell_trip_summary_slice"},
            new int[] {8},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary_slice});
        // Views found by id rather than by tag; title and message land in slots 9 and 10 and are
        // not bound to any value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.message, 10);
    }

    /**
     * Slice cell inside the outboundSlice row (slot 2); it receives the outbound slice and
     * isInbound FALSE.
     */
    @NonNull
    public final CellTripSummarySliceBinding mboundView2;
    /**
     * Slice cell inside the inboundSlice row (slot 4); it receives the inbound slice and isInbound
     * TRUE.
     */
    @NonNull
    public final CellTripSummarySliceBinding mboundView4;

    /**
     * Source ids of the click callbacks: mCallback2 is id 1 (close), mCallback3 is id 2
     * (outboundCheck), mCallback4 is id 3 (inboundCheck) and mCallback5 is id 4 (cta). These ids
     * must match the cases in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback3;

    // 0x1: timeFormatter, 0x2: state, 0x4: initial full bind
    public long mDirtyFlags = -1L;

    public FragmentExchangeSegmentPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, which the private
        // constructor casts into typed fields by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeSegmentPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indices must agree with the include and id tables: 1 close, 6 cta, 5
        // inboundCheck, 4 inboundSlice, 3 outboundCheck, 2 outboundSlice.
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[1]
            , (MaterialButton) bindings[6]
            , (RadioButton) bindings[5]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // The tags used to find views during mapping are cleared now that the views are held in
        // fields.
        this.close.setTag(null);
        this.cta.setTag(null);
        this.inboundCheck.setTag(null);
        this.inboundSlice.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (CellTripSummarySliceBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (CellTripSummarySliceBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        this.outboundCheck.setTag(null);
        this.outboundSlice.setTag(null);
        setRootTag(root);
        // The listeners are created once and reused; they are attached to views only on the
        // full-bind pass.
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first full bind, so every view is populated before any setter is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them in. Bit 0x4 alone is enough to
                // cover both variables, because executeBindings tests the masks 0x6 and 0x5, which
                // both include it.
                mDirtyFlags = 4L;
        }
        // The included cells are invalidated too, so they redraw even if their own inputs did not
        // change.
        mboundView2.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding or either included cell still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 117 (timeFormatter) and 106 (state) are the only ones this layout accepts;
        // any other id returns false, telling the caller the variable was not taken.
        if (117 == variableId) {
            setTimeFormatter((TimeFormatter) variable);
        }
        else if (106 == variableId) {
            setState((State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimeFormatter(@Nullable TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings push the formatter to both slice cells
            // through the 0x5 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable com.eldevan.air.exchange.segmentpicker.State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the checks, CTA enablement, row click handlers
            // and slices through the 0x6 checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so field change notifications never trigger
        // a rebind; only the setters do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter running during the pass
            // sets fresh bits that survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFormatter timeFormatter = mTimeFormatter;
        State.Loaded state = mState;
        boolean stateIsInboundChecked = false;
        TripSummary stateTripSummary = null;
        boolean stateIsOutboundChecked = false;
        Slice tripSummaryInbound = null;
        Function0<Unit> stateInboundSelected = null;
        boolean ctaEnabled = false;
        Function0<Unit> stateOutboundSelected = null;
        Slice tripSummaryOutbound = null;

        // The derived values are computed only when the state changed or on the full bind. With a
        // null state everything stays false or null, so the CTA is disabled, both checks are
        // cleared and both cells get a null slice.
        if ((dirtyFlags & 0x6L) != 0) {
            if (state != null) {
                stateIsOutboundChecked = state.isOutboundChecked();
                stateInboundSelected = state.getInboundSelected();
                stateIsInboundChecked = state.isInboundChecked();
                stateOutboundSelected = state.getOutboundSelected();
                stateTripSummary = state.getTripSummary();
            }
            if (stateIsOutboundChecked) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // A state without a trip summary leaves both slices null.
            if (stateTripSummary != null) {
                tripSummaryInbound = stateTripSummary.getInbound();
                tripSummaryOutbound = stateTripSummary.getOutbound();
            }
            // the CTA is enabled once either slice is checked
            ctaEnabled = stateIsOutboundChecked ? true : stateIsInboundChecked;
        }
        // The listeners and the fixed isInbound flags only need setting on the full bind, which
        // follows construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.close.setOnClickListener(mCallback2);
            this.cta.setOnClickListener(mCallback5);
            this.inboundCheck.setOnClickListener(mCallback4);
            this.mboundView2.setIsInbound(Boolean.FALSE);
            this.mboundView4.setIsInbound(Boolean.TRUE);
            this.outboundCheck.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: outbound checked false and inbound checked true gives ctaEnabled true; both
            // false gives false.
            this.cta.setEnabled(ctaEnabled);
            CompoundButtonBindingAdapter.setChecked(this.inboundCheck, stateIsInboundChecked);
            // The inbound row takes the state's inboundSelected lambda as its click handler, and
            // its visibility is bound to the trip summary's inbound slice.
            Bindings.onClick(this.inboundSlice, stateInboundSelected);
            Bindings.visibility(this.inboundSlice, tripSummaryInbound);
            // The fields cross over here: mboundView2 sits in the outbound row, so it takes the
            // outbound slice, while mboundView4 takes the inbound slice.
            this.mboundView2.setSlice(tripSummaryOutbound);
            this.mboundView4.setSlice(tripSummaryInbound);
            CompoundButtonBindingAdapter.setChecked(this.outboundCheck, stateIsOutboundChecked);
            Bindings.onClick(this.outboundSlice, stateOutboundSelected);
        }
        // The formatter goes to both cells when it has changed or on the full bind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setTimeFormatter(timeFormatter);
            this.mboundView4.setTimeFormatter(timeFormatter);
        }
        // The included cells run their pending bindings right away, so they match the values just
        // pushed.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mState is read when the click happens, so a click after a state change invokes the new
        // state's lambdas. A null state or a null lambda makes the click do nothing.
        switch(sourceId) {
            case 1: {
                State.Loaded state = mState;
                if (state != null) {
                    Function0<Unit> stateDismiss = state.getDismiss();
                    if (stateDismiss != null) {
                        stateDismiss.invoke();
                    }
                }
                break;
            }
            // Clicks from outboundCheck.
            case 2: {
                State.Loaded state = mState;
                if (state != null) {
                    Function0<Unit> stateOutboundSelected = state.getOutboundSelected();
                    if (stateOutboundSelected != null) {
                        stateOutboundSelected.invoke();
                    }
                }
                break;
            }
            // Clicks from inboundCheck.
            case 3: {
                State.Loaded state = mState;
                if (state != null) {
                    Function0<Unit> stateInboundSelected = state.getInboundSelected();
                    if (stateInboundSelected != null) {
                        stateInboundSelected.invoke();
                    }
                }
                break;
            }
            // Clicks from cta invoke the state's submit callback with no arguments.
            case 4: {
                State.Loaded state = mState;
                if (state != null) {
                    ParameterizedCallback2 stateSubmit = state.getSubmit();
                    if (stateSubmit != null) {
                        stateSubmit.invoke();
                    }
                }
                break;
            }
        }
    }
}
