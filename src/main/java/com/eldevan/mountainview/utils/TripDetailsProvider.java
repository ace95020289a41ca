package com.eldevan.mountainview.utils;

import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.calendar.TravelDates;

public interface TripDetailsProvider extends RouteProvider {

    @Override
    RouteLike getRouteLike();

    TravelDates getTravelDates();

    FirstWatchCompleteState getFirstWatchCompleteState();

    void setFirstWatchCompleteState(FirstWatchCompleteState firstWatchCompleteState);

    boolean isFirstWatchCompleted();
}
