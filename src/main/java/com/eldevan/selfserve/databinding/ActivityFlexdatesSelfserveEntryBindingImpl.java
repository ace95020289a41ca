/*
 * Concrete binding for the flexible-dates entry screen that pushes a LiveData-held State into the
 * toolbar, text views, a tappable trip-details row, the change-flight button and an included
 * trip-summary binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. The included trip summary receives the time formatter, and its pending state,
 * invalidation and lifecycle owner are kept in step with this binding.
 */
package com.eldevan.selfserve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.selfserve.flexdates.ChangeFlightCta;
import com.eldevan.selfserve.flexdates.PlanContentView;
import com.eldevan.selfserve.flexdates.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFlexdatesSelfserveEntryBindingImpl extends ActivityFlexdatesSelfserveEntryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final LinearLayout mboundView6;
    /**
     * Bit 1 means the state LiveData was replaced or its value changed, bit 2 a change reported
     * for observed field 1, bit 4 the time formatter was set, and bit 8 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        String[] layoutNames = {"cell_trip_summary"};
        // The LinearLayout at binding index 6 includes cell_trip_summary, and that included
        // binding occupies index 8.
        includedLayouts.setIncludes(6, layoutNames, new int[]{8}, new int[]{com.eldevan.air.views.R.layout.cell_trip_summary});
        sViewsWithIds = new SparseIntArray();
        // The app bar has an id but no bindings; mapping it to index 9 lets mapBindings find it,
        // giving 10 slots in total.
        sViewsWithIds.put(com.eldevan.selfserve.R.id.appbar, 9);
    }

    public ActivityFlexdatesSelfserveEntryBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFlexdatesSelfserveEntryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[7], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[1], (CellTripSummaryBinding) bindings[8]);
        // All bits are set until invalidateAll below narrows the flags to the full-invalidation
        // bit.
        this.mDirtyFlags = -1L;
        this.changeMyFlightButton.setTag((Object) null);
        this.container.setTag((Object) null);
        TextView titleView = (TextView) bindings[2];
        this.mboundView2 = titleView;
        titleView.setTag((Object) null);
        TextView subtitleView = (TextView) bindings[3];
        this.mboundView3 = subtitleView;
        subtitleView.setTag((Object) null);
        TextView bodyView = (TextView) bindings[4];
        this.mboundView4 = bodyView;
        bodyView.setTag((Object) null);
        TextView tripSummaryHeaderView = (TextView) bindings[5];
        this.mboundView5 = tripSummaryHeaderView;
        tripSummaryHeaderView.setTag((Object) null);
        LinearLayout tripDetailsView = (LinearLayout) bindings[6];
        this.mboundView6 = tripDetailsView;
        tripDetailsView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setContainedBinding(this.tripSummary);
        setRootTag(view);
        // Schedules a first pass that binds every view, since bit 8 satisfies both masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        ChangeFlightCta cta;
        PlanContentView content;
        State state;
        long dirtyFlags;
        TripSummary tripSummary;
        TextState tripSummaryHeader;
        TextState screenTitle;
        TextState title;
        Function0<Unit> onTripDetailsTapped;
        Function0<Unit> ctaAction;
        TextState subtitle;
        TextState label;
        TextState body;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimeFormatter timeFormatter = this.mTimeFormatter;
        LiveData<State> stateData = this.mState;
        // Mask 12 covers the formatter bit and full invalidation, and mask 9 covers the state bit
        // and full invalidation. After only setTimeFormatter the flags are 4: 4 & 12 is 4, so the
        // formatter is pushed, while 4 & 9 is 0, so the state views are skipped.
        long timeFormatterDirty = dirtyFlags & 12;
        long stateDirty = dirtyFlags & 9;
        // A missing LiveData, a null value, a null cta or a null content each turns the dependent
        // values to null, and those nulls are still passed to the views below.
        if (stateDirty != 0) {
            if (stateData != null) {
                state = stateData.getValue();
            } else {
                state = null;
            }
            if (state != null) {
                screenTitle = state.getScreenTitle();
                onTripDetailsTapped = state.getOnTripDetailsTapped();
                cta = state.getCta();
                content = state.getContent();
                tripSummaryHeader = state.getTripSummaryHeader();
                tripSummary = state.getTripSummary();
            } else {
                screenTitle = null;
                onTripDetailsTapped = null;
                cta = null;
                content = null;
                tripSummary = null;
                tripSummaryHeader = null;
            }
            if (cta != null) {
                label = cta.getLabel();
                ctaAction = cta.getCtaAction();
            } else {
                label = null;
                ctaAction = null;
            }
            if (content != null) {
                subtitle = content.getSubtitle();
                title = content.getTitle();
                body = content.getBody();
            } else {
                subtitle = null;
                title = null;
                body = null;
            }
        } else {
            tripSummary = null;
            tripSummaryHeader = null;
            screenTitle = null;
            onTripDetailsTapped = null;
            ctaAction = null;
            subtitle = null;
            label = null;
            body = null;
            title = null;
        }
        // When the state or a full invalidation is pending, every state-derived text, click
        // handler and the nested trip are written in one go.
        if (stateDirty != 0) {
            Bindings.safeText(this.changeMyFlightButton, label);
            Bindings.onClick(this.changeMyFlightButton, ctaAction);
            Bindings.safeText(this.mboundView2, title);
            Bindings.safeText(this.mboundView3, subtitle);
            Bindings.safeText(this.mboundView4, body);
            Bindings.safeText(this.mboundView5, tripSummaryHeader);
            Bindings.onClick(this.mboundView6, onTripDetailsTapped);
            Bindings.toolbarText(this.toolbar, screenTitle, null);
            this.tripSummary.setTrip(tripSummary);
        }
        if (timeFormatterDirty != 0) {
            // The formatter goes only to the included trip summary; no view of this layout uses
            // it.
            this.tripSummary.setTimeFormatter(timeFormatter);
        }
        // Always runs the child's pending bindings, even when this layout had nothing dirty, so
        // the child's own changes are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.tripSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no dirty bits of its own, this binding can still have pending work from the
        // included binding.
        return this.tripSummary.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by bit 8, which already
            // satisfies both masks.
            this.mDirtyFlags = 8L;
        }
        this.tripSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData registered by setState, and a change from it with fieldId 0
        // sets bit 1. Slot 1 sets bit 2. Anything else counts as no change and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that its LiveData observations follow this screen's
        // lifecycle.
        this.tripSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(LiveData<State> liveData) {
        // Unregisters any LiveData previously observed in slot 0 and observes the new one, so
        // later value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, liveData);
        this.mState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setTimeFormatter(TimeFormatter timeFormatter) {
        this.mTimeFormatter = timeFormatter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes generic variable ids, sending 120 to the formatter and 109 to the state LiveData.
        // Any other id returns false and leaves the binding unchanged.
        if (120 == variableId) {
            setTimeFormatter((TimeFormatter) variable);
            return true;
        } else if (109 != variableId) {
            return false;
        } else {
            setState((LiveData) variable);
            return true;
        }
    }
}
