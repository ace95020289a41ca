package com.eldevan.mountainview.lodging.payment.viewmodel

/**
 * Only selectedGuests may be null; the other three are required.
 */
data class Header(
    val details: HotelDetails,
    val dateInfo: DateInfo,
    val selectedRoom: SelectedRoomColored,
    val selectedGuests: SelectedGuestDetails?
)
