/*
 * Holds the views of the flight-selection screen: an app bar and toolbar, a RecyclerView for the
 * flight list, and two MaterialButtons alongside toggleButtonGroup, all under a CoordinatorLayout.
 * It also declares setState for a LiveData of the loaded flight-list State. The constructor only
 * stores the views it is given; binding the state to them belongs to the class that implements
 * setState.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.missedconnectionrebook.flightlist.State;

public abstract class RebookingFlightSelectionLayoutBinding extends ViewDataBinding {
    /**
     * Unlike the connection-selection binding, no getter is declared for this field, so callers
     * read the public field directly.
     */
    public LiveData<State.Loaded> mState;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RecyclerView flightListRecyclerView;
    @NonNull
    public final CoordinatorLayout rebookFlightsCoordinatorLayout;
    @NonNull
    public final MaterialButton todayButton;
    @NonNull
    public final LinearLayout toggleButtonGroup;
    @NonNull
    public final MaterialButton tomorrowButton;
    @NonNull
    public final Toolbar toolbar;

    public RebookingFlightSelectionLayoutBinding(Object _bindingComponent, View _root,
            AppBarLayout appbar, RecyclerView flightListRecyclerView, CoordinatorLayout rebookFlightsCoordinatorLayout,
            MaterialButton todayButton, LinearLayout toggleButtonGroup, MaterialButton tomorrowButton,
            Toolbar toolbar) {
        // One observable local-field slot, matching the single LiveData variable.
        super(_bindingComponent, _root, 1);
        this.appbar = appbar;
        this.flightListRecyclerView = flightListRecyclerView;
        this.rebookFlightsCoordinatorLayout = rebookFlightsCoordinatorLayout;
        this.todayButton = todayButton;
        this.toggleButtonGroup = toggleButtonGroup;
        this.tomorrowButton = tomorrowButton;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed; the implementing class decides what the list and buttons show without a
     * state.
     */
    public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
