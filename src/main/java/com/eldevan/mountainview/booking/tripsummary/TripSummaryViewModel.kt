package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Typed by ViewState and Action; the screen depends only on this interface.
 */
interface TripSummaryViewModel : LiveDataViewModel<ViewState, Action>
