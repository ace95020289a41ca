/*
 * Types the seat-selection loader as a booking-step loader with no input that yields a SeatMap.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import com.eldevan.air.seats.SeatMap
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModel

interface SeatsSelectionLoaderViewModel : BookingStepLoaderViewModel<Unit, SeatMap>
