package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Typed by State and Effect; the screen depends only on this interface.
 */
interface TripSummaryViewModel : LiveDataViewModel<State, Effect>
