package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * A step of the trip summary's state: maps the current inner state to its next state and effects.
 */
interface InnerStateChange : (InnerState) -> Change<InnerState, Effect>
