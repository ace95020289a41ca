/*
 * Shows an OutboundFlightDetails model on a card. The model is set through setFlightDetails or
 * setVariable, which raise a dirty bit and request a rebind. executeBindings then copies the
 * model's times, airline, duration, stops, icon and click handler onto the views. The dirty flags
 * are shared state, read and cleared together under the object lock, so a change made after a pass
 * has taken its snapshot is left for the next pass. The constructor chain maps eight views,
 * assigns six to the base fields, clears their tags and calls invalidateAll so the card binds once
 * even with no model.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.models.OutboundFlightDetails;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewFlightDetailsCardBindingImpl extends ViewFlightDetailsCardBinding {

    /**
     * Maps layout ids of views that are located during mapping but never bound to their slot
     * indices; no field here holds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.outboundFlightSummary, 6);
        sViewsWithIds.put(R.id.viewFlightDetailsLink, 7);
    }

    public long mDirtyFlags;

    public ViewFlightDetailsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Eight slots: 0..5 are bound, 6 and 7 come from sViewsWithIds.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ViewFlightDetailsCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.flightAirlineIcon.setTag(null);
        this.flightAirlineName.setTag(null);
        this.flightDuration.setTag(null);
        this.flightStopCount.setTag(null);
        this.flightTimes.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2, leaving a full-rebind request pending.
        invalidateAll();
    }

    /**
     * Only forwards to the base constructor; tag clearing and invalidation are done by the mapping
     * constructor after it calls this one.
     */
    public ViewFlightDetailsCardBindingImpl(@Nullable Object component, @NonNull View root, @NonNull MaterialCardView container, @NonNull ImageView flightAirlineIcon, @NonNull TextView flightAirlineName, @NonNull TextView flightDuration, @NonNull TextView flightStopCount, @NonNull TextView flightTimes) {
        super(component, root, container, flightAirlineIcon, flightAirlineName, flightDuration, flightStopCount, flightTimes);
    }

    public void setFlightDetails(@Nullable OutboundFlightDetails FlightDetails) {
        this.mFlightDetails = FlightDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property id 39, the same id setVariable matches, before queuing
        // the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for id 39 and routes the value through setFlightDetails, so both entry
     * points set the same dirty bit. A value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (39 == variableId) {
            setFlightDetails((OutboundFlightDetails) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        TextState flightTimes = null;
        TextState flightAirlineName = null;
        TextState flightDuration = null;
        TextState flightStopCount = null;
        DrawableState flightAirlineIcon = null;
        Function0<Unit> onClick = null;
        // Snapshot and reset happen in one locked step. A setter that runs after the reset
        // re-dirties the flags, so its change is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OutboundFlightDetails FlightDetails = this.mFlightDetails;
        // With a null model every local stays null, and the helper calls below still run with
        // those nulls.
        if ((dirtyFlags & 3) != 0 && FlightDetails != null) {
            flightTimes = FlightDetails.getTimes();
            flightAirlineName = FlightDetails.getAirline();
            flightDuration = FlightDetails.getDuration();
            flightStopCount = FlightDetails.getStops();
            onClick = FlightDetails.getOnClick();
            flightAirlineIcon = FlightDetails.getAirlineIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.container, onClick);
            // The model object itself, not one of its values, is the visibility argument; it is
            // null whenever no details are set.
            Bindings.visibility(this.container, FlightDetails);
            Bindings.safeDrawable(this.flightAirlineIcon, flightAirlineIcon);
            Bindings.safeText(this.flightAirlineName, flightAirlineName);
            Bindings.safeText(this.flightDuration, flightDuration);
            Bindings.safeText(this.flightStopCount, flightStopCount);
            Bindings.safeText(this.flightTimes, flightTimes);
        }
    }
}
