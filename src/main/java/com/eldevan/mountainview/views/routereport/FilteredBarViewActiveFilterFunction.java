/*
 * Maps a TripFilter to Boolean true when at least one filter is set, by negating getHasNoFilters.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.air.models.TripFilter;

import rx.functions.Func1;

public final class FilteredBarViewActiveFilterFunction implements Func1 {

    @Override
    public final Object call(Object argument) {
        TripFilter filter = (TripFilter) argument;
        return !filter.getHasNoFilters();
    }
}
