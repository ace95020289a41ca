/*
 * Read-only view of a journey direction: its origin, destination, departure time and ordered legs.
 */
package com.eldevan.mountainview.models;

import java.util.List;

import org.joda.time.LocalDateTime;

public interface Slice {

        public String getOrigin();

        public String getDestination();

        public LocalDateTime getDepartureTime();

        public List<? extends Segment> getSegments();
    }
