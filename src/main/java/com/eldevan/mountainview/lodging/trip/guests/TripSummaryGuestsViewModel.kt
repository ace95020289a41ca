/*
 * Guests-screen contract: a LiveDataViewModel over ViewState, with Nothing as its second type
 * argument.
 */
package com.eldevan.mountainview.lodging.trip.guests

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripSummaryGuestsViewModel : LiveDataViewModel<ViewState, Nothing>
