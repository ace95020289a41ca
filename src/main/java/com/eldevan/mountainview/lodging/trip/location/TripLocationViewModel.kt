/*
 * The type the activity injects and observes, holding State values and no events.
 */
package com.eldevan.mountainview.lodging.trip.location

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripLocationViewModel : LiveDataViewModel<State, Nothing>
