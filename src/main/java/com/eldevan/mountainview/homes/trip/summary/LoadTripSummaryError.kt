package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.model.ReservationsLoadError

/** Wraps a load failure into a [ReservationsLoadError]. */
object LoadTripSummaryError : (Throwable) -> ReservationsLoadError by (::ReservationsLoadError)
