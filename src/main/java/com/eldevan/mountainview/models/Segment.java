/*
 * Read-only view of one flight leg: its endpoints, departure and arrival times with day offsets,
 * flight and carrier codes, duration, optional layover, and warnings.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.joda.time.LocalDateTime;

public interface Segment {

    public int arrivalPlusDays();

    public int departurePlusDays();

    public String getOrigin();

    public LocalDateTime getDepartureTime();

    public LocalDateTime getArrivalTime();

    public String getFlightNumber();

    public String getDuration();

    /**
     * The layover duration is an Option, unlike the plain-String duration, so callers must handle
     * the none case.
     */
    public Option<String> getLayoverDuration();

    public String getCarrierCode();

    public String getDestination();

    public List<Solutions.Warning> warnings();
}
