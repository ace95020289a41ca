/*
 * Binds a LiveData of loaded state and a TimeFormatter onto a flight-details layout that holds two
 * included slice_holder bindings, two titles, two long dates and a divider view. The setters store
 * a value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, follows the state down to each slice's origin name and departure date, and writes
 * the results to the views and the nested bindings. Nested bindings get the same invalidation,
 * lifecycle owner and execution pass as this one, so they always refresh together with it.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.eldevan.air.models.Place;
import com.eldevan.air.models.Route;
import com.eldevan.air.models.Slice;
import com.eldevan.air.pricefreeze.alternativeflights.details.State;
import com.eldevan.air.views.Bindings;
import com.eldevan.air.views.databinding.SliceHolderBinding;
import com.eldevan.air.views.models.cells.SliceDetails;
import com.eldevan.joda.formatter.TimeFormatter;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public final class ActivityFullFlightWithSegmentsDetailsBindingImpl extends ActivityFullFlightWithSegmentsDetailsBinding {
    /**
     * sIncludes places the two slice_holder layouts inside view 1 at slots 7 and 8 of the 11-slot
     * bindings array. sViewsWithIds maps the appbar and toolbar to slots 9 and 10, and this class
     * keeps no field for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x2 is the state, 0x8 the time formatter and 0x10 a full invalidation.
     * 0x1 and 0x4 come only from onFieldChange. The value starts at -1, then the constructor's
     * invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"slice_holder", "slice_holder"},
            new int[] {7, 8},
            new int[] {com.eldevan.air.views.R.layout.slice_holder,
                com.eldevan.air.views.R.layout.slice_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.appbar, 9);
        sViewsWithIds.put(com.eldevan.air.pricefreeze.R.id.toolbar, 10);
    }

    public ActivityFullFlightWithSegmentsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array indexed by slot,
        // which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives slot 8 as its first included binding and slot 7 as its second, so
     * keep this order in step with the base constructor's parameters.
     */
    private ActivityFullFlightWithSegmentsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SliceHolderBinding) bindings[8]
            , (SliceHolderBinding) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each mapped view's tag is cleared once the mapping has used it to find the view.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links both included bindings to this one as their container before the first bind is
        // queued.
        setContainedBinding(this.inboundSlice);
        setContainedBinding(this.outBoundSlice);
        setRootTag(root);
        // Queues the first full bind; no view shows state until executeBindings runs.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask tested in executeBindings, so the next pass recomputes and
     * rewrites every view. The nested bindings are invalidated too, so their own views are redrawn
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        outBoundSlice.invalidateAll();
        inboundSlice.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either nested binding still has work; the lock guards only
     * this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outBoundSlice.hasPendingBindings()) {
            return true;
        }
        if (inboundSlice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the two numeric variable ids to their setters. Any other id returns false, which tells
     * the caller this layout has no such variable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTimeFormatter((TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((LiveData<State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting only 0x8 later refreshes the two long dates and the formatter held by the nested
     * slice bindings, but not the title texts.
     */
    @Override
    public void setTimeFormatter(@Nullable TimeFormatter timeFormatter) {
        this.mTimeFormatter = timeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Registers the LiveData under local field id 1, so later value changes reach onFieldChange
     * case 1, which sets the same 0x2 bit as this setter.
     */
    @Override
    public void setState(@Nullable LiveData<State.Loaded> state) {
        updateLiveDataRegistration(1, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * LiveData changes are observed only while a LifecycleOwner is set, so the owner is forwarded
     * to both nested bindings as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outBoundSlice.setLifecycleOwner(lifecycleOwner);
        inboundSlice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true reports that the change affects this binding and a rebind is needed; unknown
     * local ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only whole-object changes (field id 0) mark the binding dirty
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then computes everything outside it. A
     * change that arrives during the pass sets fresh bits and causes another pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFormatter timeFormatter = mTimeFormatter;
        LiveData<State.Loaded> stateLiveData = mState;
        Place inboundPlace = null;
        String inboundOrigin = null;
        SliceDetails inboundSliceDetail = null;
        LocalDate inboundLocalDate = null;
        State.Loaded state = null;
        LocalDate outboundlocalDate = null;
        String outBoundOrigin = null;
        String selectOutboundFlight = null;
        int inboundVisibility = 0;
        String selectInboundFlight = null;
        Place outboundPlace = null;
        SliceDetails outboundSliceDetail = null;
        Slice inboundSlice = null;
        Route inboundRoute = null;
        Slice outboundSlice = null;
        LocalDateTime inboundSliceDepartureDateTime = null;
        Route outboundRoute = null;
        LocalDateTime outboundSliceDepartureDateTime = null;

        // 0x1a matches a state, formatter or full-invalidation change. Each step below is
        // null-guarded, so a missing link leaves everything derived from it null. For example, a
        // null LiveData value gives null slice details, null origin names and null dates.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (stateLiveData != null) {
                    // read state.getValue()
                    state = stateLiveData.getValue();
                }


                if (state != null) {
                    // read state.outboundSlice
                    outboundSliceDetail = state.getOutboundSlice();
                    // read state.inboundSlice
                    inboundSliceDetail = state.getInboundSlice();
                }


                if (outboundSliceDetail != null) {
                    // read state.outboundSlice.getSlice()
                    outboundSlice = outboundSliceDetail.getSlice();
                }
                if (inboundSliceDetail != null) {
                    // read state.inboundSlice.getSlice()
                    inboundSlice = inboundSliceDetail.getSlice();
                }

                // Titles, slice details and visibility depend only on state, so they are
                // recomputed only for 0x2 or 0x10. A formatter-only change (flags 0x8) skips this
                // block and reaches only the date and formatter steps.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (outboundSlice != null) {
                        // read state.outboundSlice.getSlice().getRoute()
                        outboundRoute = outboundSlice.getRoute();
                    }
                    if (inboundSlice != null) {
                        // read state.inboundSlice.getSlice().getRoute()
                        inboundRoute = inboundSlice.getRoute();
                    }


                    if (outboundRoute != null) {
                        // read state.outboundSlice.getSlice().getRoute().getOrigin()
                        outboundPlace = outboundRoute.getOrigin();
                    }
                    if (inboundRoute != null) {
                        // read state.inboundSlice.getSlice().getRoute().getOrigin()
                        inboundPlace = inboundRoute.getOrigin();
                    }


                    if (outboundPlace != null) {
                        // read state.outboundSlice.getSlice().getRoute().getOrigin().getName()
                        outBoundOrigin = outboundPlace.getName();
                    }
                    if (inboundPlace != null) {
                        // read state.inboundSlice.getSlice().getRoute().getOrigin().getName()
                        inboundOrigin = inboundPlace.getName();
                    }

                    // Each origin name is inserted as the format argument of a string resource; a
                    // missing origin is passed as null.
                    selectOutboundFlight = mboundView2.getResources().getString(com.eldevan.air.pricefreeze.R.string.select_outbound_flight, outBoundOrigin);
                    selectInboundFlight = mboundView5.getResources().getString(com.eldevan.air.pricefreeze.R.string.select_return_flight, inboundOrigin);
                }


                // Departure dates are derived whenever 0x1a matches, because the date texts need
                // both the dates and the formatter.
                if (outboundSlice != null) {
                    // read state.outboundSlice.getSlice().getDeparture()
                    outboundSliceDepartureDateTime = outboundSlice.getDeparture();
                }
                if (inboundSlice != null) {
                    // read state.inboundSlice.getSlice().getDeparture()
                    inboundSliceDepartureDateTime = inboundSlice.getDeparture();
                }


                if (outboundSliceDepartureDateTime != null) {
                    // read state.outboundSlice.getSlice().getDeparture().toLocalDate()
                    outboundlocalDate = outboundSliceDepartureDateTime.toLocalDate();
                }
                if (inboundSliceDepartureDateTime != null) {
                    // read state.inboundSlice.getSlice().getDeparture().toLocalDate()
                    inboundLocalDate = inboundSliceDepartureDateTime.toLocalDate();
                }
                // The return-flight views are hidden (GONE) when the state has no inbound slice
                // details, which also covers a null state, and shown (VISIBLE) otherwise.
                if ((dirtyFlags & 0x12L) != 0) {
                    // read state.inboundSlice == null
                    boolean inboundMissing = inboundSliceDetail == null;
                    if ((dirtyFlags & 0x12L) != 0) {
                        if (inboundMissing) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read state.inboundSlice == null ? View.GONE : View.VISIBLE
                    inboundVisibility = inboundMissing ? View.GONE : View.VISIBLE;
                }
        }
        // Pushes the state-derived values: slice details into both nested bindings, both titles,
        // and one shared visibility onto view 4, the return title and the return date.
        if ((dirtyFlags & 0x12L) != 0) {
            this.inboundSlice.setSliceDetails(inboundSliceDetail);
            TextViewBindingAdapter.setText(this.mboundView2, selectOutboundFlight);
            this.mboundView4.setVisibility(inboundVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, selectInboundFlight);
            this.mboundView5.setVisibility(inboundVisibility);
            this.mboundView6.setVisibility(inboundVisibility);
            this.outBoundSlice.setSliceDetails(outboundSliceDetail);
        }
        // 0x18 matches a formatter change or full invalidation, and passes the formatter on to
        // both nested slice bindings.
        if ((dirtyFlags & 0x18L) != 0) {
            this.inboundSlice.setTimeFormatter(timeFormatter);
            this.outBoundSlice.setTimeFormatter(timeFormatter);
        }
        // Each date is formatted with the current formatter; either a state or a formatter change
        // reruns this.
        if ((dirtyFlags & 0x1aL) != 0) {
            Bindings.dateLong(this.mboundView3, timeFormatter, outboundlocalDate);
            Bindings.dateLong(this.mboundView6, timeFormatter, inboundLocalDate);
        }
        // Runs the nested bindings now, so their views update in this same pass.
        executeBindingsOn(this.outBoundSlice);
        executeBindingsOn(this.inboundSlice);
    }
}
