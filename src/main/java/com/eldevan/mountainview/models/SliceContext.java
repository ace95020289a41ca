/*
 * Read-only view of a trip's outbound and inbound slices, whether it is one-way, and its
 * trip-level warnings.
 */
package com.eldevan.mountainview.models;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

public interface SliceContext {

    /**
     * Both slice getters are NonNull, so a missing slice is expressed as Option none, not null.
     */
    @NonNull
    Option<Slice> getOutboundSlice();

    @NonNull
    Option<Slice> getInboundSlice();

    boolean isOneWay();

    List<Solutions.Warning> getTripWarnings();
}
