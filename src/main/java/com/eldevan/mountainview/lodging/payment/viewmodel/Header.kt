package com.eldevan.mountainview.lodging.payment.viewmodel

/**
 * The rating-style header of the review payment screen: hotel, stay dates and chosen room.
 */
data class Header(
    val hotelHeaderWithRating: HotelHeaderWithRating,
    val dateHeader: DateHeader,
    val room: SelectedRoom
)
