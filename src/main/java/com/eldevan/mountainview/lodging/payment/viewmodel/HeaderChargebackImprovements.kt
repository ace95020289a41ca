/*
 * Groups an address header, a date header and a selected room into one value compared field by
 * field.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class HeaderChargebackImprovements(
    val hotelHeaderWithAddress: HotelHeaderWithAddress,
    val dateHeaderChargebacks: DateHeaderChargebacks,
    val selectedRoom: SelectedRoomColored
)
