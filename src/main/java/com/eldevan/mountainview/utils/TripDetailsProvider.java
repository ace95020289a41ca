/*
 * Exposes a trip's route and travel dates, plus read and write access to its first-watch
 * completion state and a completion check.
 */
package com.eldevan.mountainview.utils;

import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.calendar.TravelDates;

public interface TripDetailsProvider {

    RouteLike getRouteLike();

    TravelDates getTravelDates();

    FirstWatchCompleteState getFirstWatchCompleteState();

    void setFirstWatchCompleteState(FirstWatchCompleteState firstWatchCompleteState);

    boolean isFirstWatchCompleted();
}
