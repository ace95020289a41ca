package com.eldevan.mountainview.homes.trip.summary

/** Discards the loaded reservations. */
object LoadTripSummaryIgnore : (List<HomesReservation>) -> Unit by { }
