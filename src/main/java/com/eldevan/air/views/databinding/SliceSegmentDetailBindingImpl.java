/*
 * Fills one segment row of ten text views from a Segment and a TimeFormatter. setVariable stores
 * either value, ORs its bit and schedules a rebind. executeBindings swaps the flags out under the
 * lock and refreshes only the groups whose inputs changed. Route, duration and airline texts
 * depend on the segment alone, while times and dates need both the segment and the formatter.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.air.models.Segment;
import com.eldevan.joda.formatter.TimeFormatter;

/**
 * Ids 94 and 117 are the ones SliceHolderBindingImpl passes for the segment and the formatter.
 */
public final class SliceSegmentDetailBindingImpl extends SliceSegmentDetailBinding  {

    /**
     * Bits: 0x1 segment, 0x2 time formatter, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    public SliceSegmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 10 the text views in the layout's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private SliceSegmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Every non-null slot, root included, has the tag mapBindings relied on cleared.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only the full bit is set, and both masks in executeBindings include it, so every text
        // refreshes.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 94 and 117 are taken; an unknown id returns false without touching the flags.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        long flag;
        if (94 == variableId) {
            this.mSegment = (Segment) variable;
            flag = 0x1L;
        }
        else if (117 == variableId) {
            this.mTimeFormatter = (TimeFormatter) variable;
            flag = 0x2L;
        }
        else {
            return false;
        }
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Segment segment = mSegment;
        TimeFormatter timeFormatter = mTimeFormatter;

        // 0x5 is the segment bit or the full-rebind bit, so a formatter-only change skips these
        // six texts.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.originCode, segment != null ? segment.getRoute().getOrigin().getCode() : null);
            TextViewBindingAdapter.setText(this.originName, segment != null ? segment.getRoute().getOrigin().getName() : null);
            TextViewBindingAdapter.setText(this.destinationCode, segment != null ? segment.getRoute().getDestination().getCode() : null);
            TextViewBindingAdapter.setText(this.destinationName, segment != null ? segment.getRoute().getDestination().getName() : null);
            TextViewBindingAdapter.setText(this.duration, segment != null ? segment.getDuration() : null);
            // The airline label and flight number are joined by one space, so label ABC with
            // flight 123 gives "ABC 123".
            TextViewBindingAdapter.setText(this.segmentAirlineName,
                    segment != null ? segment.getAirline().getLabel() + " " + segment.getFlightNumber() : null);
        }
        // 0x7 covers all three bits, since these texts read both inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            // Times and dates need both the segment and a formatter; without either they are cleared.
            boolean formatted = segment != null && timeFormatter != null;
            TextViewBindingAdapter.setText(this.departureTime, formatted ? timeFormatter.getShortTime(segment.getDeparture()) : null);
            TextViewBindingAdapter.setText(this.arrivalTime, formatted ? timeFormatter.getShortTime(segment.getArrival()) : null);
            // Dates come from the local date part of each departure and arrival time.
            TextViewBindingAdapter.setText(this.departureDate, formatted ? timeFormatter.dateShortLabel(segment.getDeparture().toLocalDate()) : null);
            TextViewBindingAdapter.setText(this.arrivalDate, formatted ? timeFormatter.dateShortLabel(segment.getArrival().toLocalDate()) : null);
        }
    }
}
