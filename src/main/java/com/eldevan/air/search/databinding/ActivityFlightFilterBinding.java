/*
 * Declares the view fields and setter for the flight filter screen: an included apply-filters
 * call-to-action binding, the filter RecyclerView, and a LiveData of the loaded filter state that
 * a subclass observes and pushes into the views.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.search.flights.filter.State;
import com.eldevan.mountainview.core.databinding.ViewLoadableCtaBinding;

public abstract class ActivityFlightFilterBinding extends ViewDataBinding {

    @NonNull
    public final ViewLoadableCtaBinding applyFilters;

    @NonNull
    public final RecyclerView flightFilterList;

    public LiveData<State.Loaded> mState;

    public ActivityFlightFilterBinding(Object _bindingComponent, View _root, ViewLoadableCtaBinding applyFilters, RecyclerView flightFilterList) {
        // The 2 is the number of observable slots the base class tracks; the subclass uses slot 0
        // for applyFilters and slot 1 for the state LiveData.
        super(_bindingComponent, _root, 2);
        this.applyFilters = applyFilters;
        this.flightFilterList = flightFilterList;
    }

    public abstract void setState(LiveData<State.Loaded> state);
}
