/*
 * Lists chat entry points and failure situations, each paired with a fixed snake_case string in
 * sendValue. That string is held apart from the constant name, so renaming a constant leaves
 * sendValue unchanged.
 */
package com.eldevan.mountainview.services.chatSupport

enum class ChatEvent(val sendValue: String) {
    FlightItineraryContactChat("flight_itinerary_contact_chat"),
    ItineraryFailed("email_with_failed_itinerary"),
    CancellationFailed("error_failed_cancellation"),
    CheckinNoLocator("checkin_failed_missing_locator"),
    CancelViewFailed("error_failed_view_cancel"),
    ViewedCancelMyTrip("tapped_cancel_my_trip"),
    RebookConnectionNoFlights("rebook_connection_no_flights"),
    LodgingReservationContactChat("lodging_reservation_contact_chat"),
    FareLockExerciseError("fare_lock_exercise_modal"),
    FareLockSupport("fare_lock_support"),
    AirVipSupport("air_vip_support")
}
