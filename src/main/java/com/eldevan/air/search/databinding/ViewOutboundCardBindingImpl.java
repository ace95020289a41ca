/*
 * Shows an OutboundFlightDetails model on a card, filling airline icon and name, destination,
 * duration and times and giving the card its click handler. setOutboundFlightDetails or
 * setVariable store the model, raise dirty bit 1 and request a rebind. executeBindings snapshots
 * and clears the flags under the object lock and, when bit 1 or 2 was set, pushes every value to
 * its view. The mapping constructor resolves seven views, keeps six in base fields, clears their
 * tags and calls invalidateAll so an initial pass runs with no model set.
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

public final class ViewOutboundCardBindingImpl extends ViewOutboundCardBinding {

    /**
     * Holds the layout id of a view that is located during mapping but not bound, mapped to its
     * slot index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.outboundFlightSummary, 6);
    }

    public long mDirtyFlags;

    public ViewOutboundCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Seven slots: 0..5 are bound, 6 comes from sViewsWithIds.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ViewOutboundCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The slots do not follow parameter order: destination is slot 1, icon 2, name 3, times 4
        // and duration 5. Each cast must stay paired with its position.
        this(component, root, (MaterialCardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        // Set to all bits and then immediately replaced by 2 in invalidateAll.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.outboundFlightAirlineIcon.setTag(null);
        this.outboundFlightAirlineName.setTag(null);
        this.outboundFlightDestination.setTag(null);
        this.outboundFlightDuration.setTag(null);
        this.outboundFlightTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards to the base; the mapping constructor does the tag clearing and invalidation
     * after calling it.
     */
    public ViewOutboundCardBindingImpl(@Nullable Object component, @NonNull View root, @NonNull MaterialCardView container, @NonNull ImageView outboundFlightAirlineIcon, @NonNull TextView outboundFlightAirlineName, @NonNull TextView outboundFlightDestination, @NonNull TextView outboundFlightDuration, @NonNull TextView outboundFlightTimes) {
        super(component, root, container, outboundFlightAirlineIcon, outboundFlightAirlineName, outboundFlightDestination, outboundFlightDuration, outboundFlightTimes);
    }

    public void setOutboundFlightDetails(@Nullable OutboundFlightDetails outboundFlightDetails) {
        this.mOutboundFlightDetails = outboundFlightDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property id 76, the same id setVariable accepts, before queuing the rebind.
        notifyPropertyChanged(76);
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

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 76 is handled, and it goes through the typed setter so both paths behave the
        // same. A value of another type fails the cast with ClassCastException; other ids return
        // false.
        if (76 == variableId) {
            setOutboundFlightDetails((OutboundFlightDetails) value);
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
        TextState outboundFlightAirlineName = null;
        TextState outboundFlightDuration = null;
        TextState outboundFlightTimes = null;
        Function0<Unit> onClick = null;
        TextState outboundFlightDestination = null;
        DrawableState outboundFlightAirlineIcon = null;
        synchronized (this) {
            // Reading and zeroing in one locked block means a later setter call re-dirties the
            // flags for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OutboundFlightDetails outboundFlightDetails = this.mOutboundFlightDetails;
        // For example, after invalidateAll (2) and a model set (|1), dirtyFlags is 3 and 3 & 3 is
        // non-zero, so the model is read. With a null model the locals stay null.
        if ((dirtyFlags & 3) != 0 && outboundFlightDetails != null) {
            outboundFlightAirlineName = outboundFlightDetails.getAirline();
            outboundFlightDuration = outboundFlightDetails.getDuration();
            onClick = outboundFlightDetails.getOnClick();
            outboundFlightTimes = outboundFlightDetails.getTimes();
            outboundFlightDestination = outboundFlightDetails.getDestination();
            outboundFlightAirlineIcon = outboundFlightDetails.getAirlineIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.container, onClick);
            // The model itself is passed as the visibility argument, so it is null exactly when no
            // details are set.
            Bindings.visibility(this.container, outboundFlightDetails);
            Bindings.safeDrawable(this.outboundFlightAirlineIcon, outboundFlightAirlineIcon);
            Bindings.safeText(this.outboundFlightAirlineName, outboundFlightAirlineName);
            Bindings.safeText(this.outboundFlightDestination, outboundFlightDestination);
            Bindings.safeText(this.outboundFlightDuration, outboundFlightDuration);
            Bindings.safeText(this.outboundFlightTimes, outboundFlightTimes);
        }
    }
}
