/*
 * Trip summary view model contract, typed by this package's ViewState and Effect.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripSummaryViewModel :
    LiveDataViewModel<ViewState, Effect>
