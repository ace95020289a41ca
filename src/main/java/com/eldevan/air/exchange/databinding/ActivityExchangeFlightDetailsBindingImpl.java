/*
 * Binds a LiveData of the flight details state and a time formatter onto a layout with outbound
 * and inbound sections, each holding an included slice_holder binding. setState registers the
 * LiveData as observed field 0, so a new LiveData and a newly emitted value both set the same
 * dirty bit. executeBindings snapshots the bits and reads the current value. It fills the section
 * titles, slice holders and inbound card visibility, formats both date labels, and then runs the
 * two holders' own bindings.
 */
package com.eldevan.air.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.eldevan.air.exchange.R;
import com.eldevan.air.exchange.review.flightdetails.State;
import com.eldevan.air.views.models.cells.SliceDetails;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

import org.joda.time.LocalDate;

public final class ActivityExchangeFlightDetailsBindingImpl extends ActivityExchangeFlightDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the include inside slot 1 puts a slice_holder in slot 8, and the
        // include inside slot 5 puts another in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"slice_holder"},
            new int[] {8},
            new int[] {com.eldevan.air.views.R.layout.slice_holder});
        sIncludes.setIncludes(5, 
            new String[] {"slice_holder"},
            new int[] {9},
            new int[] {com.eldevan.air.views.R.layout.slice_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.outboundCard, 12);
        sViewsWithIds.put(R.id.outboundConfirmSliceHeader, 13);
        sViewsWithIds.put(R.id.outboundTopDivider, 14);
        sViewsWithIds.put(R.id.inboundConfirmSliceHeader, 15);
        sViewsWithIds.put(R.id.inboundTopDivider, 16);
    }
    // views
    @NonNull
    public final com.eldevan.air.views.databinding.SliceHolderBinding mboundView11;
    @NonNull
    public final com.eldevan.air.views.databinding.SliceHolderBinding mboundView51;

    public ActivityExchangeFlightDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeFlightDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the inbound card, 7 and 6 are the inbound duration and title, and 3 and 2 are
        // the outbound duration and title.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.inboundCard.setTag(null);
        this.inboundDurationLabel.setTag(null);
        this.inboundSliceTitle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 8 sits in the outbound section and receives the outbound slice; slot 9 below
        // receives the inbound slice.
        this.mboundView11 = (com.eldevan.air.views.databinding.SliceHolderBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        ((LinearLayout) bindings[5]).setTag(null);
        this.mboundView51 = (com.eldevan.air.views.databinding.SliceHolderBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.outboundDurationLabel.setTag(null);
        this.outboundSliceTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside 0x7, 0x5 and 0x6, so the first pass after invalidation runs
                // every block.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 120 routes to setTimeFormatter and id 109 to setState; other ids return false. The
     * LiveData cast cannot check its type argument, so a LiveData of the wrong type fails only
     * when its value is read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.exchange.review.flightdetails.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setState(@Nullable LiveData<State.Loaded> State) {
        // Drops the observer on any previous LiveData and observes this one as local field 0;
        // passing null only drops the old observer.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * LiveData observation depends on a lifecycle owner, so both slice holders are given the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.exchange.review.flightdetails.State.Loaded>) object, fieldId);
        }
        return false;
    }
    /**
     * An emitted value sets the same bit 0x1 as setState, so it takes the same path through
     * executeBindings.
     */
    private boolean onChangeState(LiveData<State.Loaded> State, int fieldId) {
        // field id 0 means the observed value itself changed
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
        // Snapshot and clear under the lock; a change that arrives mid-pass sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        androidx.lifecycle.LiveData<com.eldevan.air.exchange.review.flightdetails.State.Loaded> state = mState;

        SliceDetails stateValueOutboundSlice = null;
        SliceDetails stateValueInboundSlice = null;
        TextState stateValueInboundSliceHeaderText = null;
        TextState stateValueOutboundSliceHeaderText = null;
        LocalDate stateValueInboundSliceDate = null;
        LocalDate stateValueOutboundSliceDate = null;
        State.Loaded stateValue = null;

        // 0x7 matches any bit. The value is read fresh from the LiveData here, so a null LiveData
        // or a null value leaves every derived local null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (state != null) {
                stateValue = state.getValue();
            }
            // 0x5 is state (0x1) or full invalidate (0x4); the slices and header texts depend only
            // on the state.
            if ((dirtyFlags & 0x5L) != 0) {

                if (stateValue != null) {
                    stateValueOutboundSlice = stateValue.getOutboundSlice();
                    stateValueInboundSlice = stateValue.getInboundSlice();
                    stateValueInboundSliceHeaderText = stateValue.getInboundSliceHeaderText();
                    stateValueOutboundSliceHeaderText = stateValue.getOutboundSliceHeaderText();
                }
            }
            // Dates are read even when only the formatter changed, because the duration labels
            // depend on both.
            if (stateValue != null) {
                stateValueInboundSliceDate = stateValue.getInboundSliceDate();
                stateValueOutboundSliceDate = stateValue.getOutboundSliceDate();
            }
        }
        // The inbound slice also drives the inbound card's visibility through the helper.
        if ((dirtyFlags & 0x5L) != 0) {

            Bindings.visibility(this.inboundCard, stateValueInboundSlice);
            Bindings.safeText(this.inboundSliceTitle, stateValueInboundSliceHeaderText);
            this.mboundView11.setSliceDetails(stateValueOutboundSlice);
            this.mboundView51.setSliceDetails(stateValueInboundSlice);
            Bindings.safeText(this.outboundSliceTitle, stateValueOutboundSliceHeaderText);
        }
        // After setTimeFormatter alone the bits are 0x2. 0x2 & 0x7 reformats both date labels, 0x2
        // & 0x5 is zero so titles and slices are left alone, and 0x2 & 0x6 passes the formatter to
        // both holders.
        if ((dirtyFlags & 0x7L) != 0) {

            com.eldevan.air.views.Bindings.dateLong(this.inboundDurationLabel, timeFormatter, stateValueInboundSliceDate);
            com.eldevan.air.views.Bindings.dateLong(this.outboundDurationLabel, timeFormatter, stateValueOutboundSliceDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setTimeFormatter(timeFormatter);
            this.mboundView51.setTimeFormatter(timeFormatter);
        }
        // Runs each holder's pending bindings, so the slices and formatter set above show in this
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView51);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): timeFormatter
        flag 2 (0x4L): null
    flag mapping end*/
}
