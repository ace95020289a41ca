/*
 * Lists the tags shown on help center items. For each tag it gives a string resource for the label
 * and a style resource for how the tag looks, and callers use both together to draw one tag.
 */
package com.eldevan.helpcenter.views

enum class ItemTag {
    BasicSupport, Vip, Pending, Confirmed, Modified, Canceled, Flight, PastFlight,
    Hotel, HotelNotActive, PastHotelBooking,
    Active, Exchanged, Expired, PriceFreeze, PastCarRental;

    /**
     * The when covers every constant and has no else, so a new tag will not compile until it gets
     * a label here.
     */
    fun displayText() = when(this) {
        BasicSupport -> R.string.basic_support_title
        Vip -> R.string.vip_support_title
        Pending -> R.string.pending_status
        Confirmed -> R.string.confirmed_status
        Modified -> R.string.modified_status
        Canceled -> R.string.canceled_status
        Flight -> R.string.flight_title
        PastFlight -> R.string.past_flight_status
        Hotel -> R.string.hotel
        // HotelNotActive uses the same label as Hotel and differs only in its neutral style below.
        HotelNotActive -> R.string.hotel
        PastHotelBooking -> R.string.past_hotel_booking
        Active -> R.string.past_freezes_active
        Exchanged -> R.string.past_freezes_exchanged
        Expired -> R.string.past_freezes_expired
        PriceFreeze -> R.string.help_center_price_freeze
        PastCarRental -> R.string.help_center_past_car_rental
    }

    /**
     * Like displayText, this returns a resource id rather than a loaded value.
     */
    fun displayStyle() = when(this) {
        BasicSupport -> R.style.Tag_Warning
        Vip -> R.style.Tag_Primary
        Pending -> R.style.Tag_Neutral
        Confirmed -> R.style.Tag_Secondary
        Modified -> R.style.Tag_Neutral
        Canceled -> R.style.Tag_Negative
        Flight -> R.style.Tag_Primary
        PastFlight -> R.style.Tag_Neutral
        Hotel -> R.style.Tag_Primary
        HotelNotActive -> R.style.Tag_Neutral
        PastHotelBooking -> R.style.Tag_Neutral
        Active -> R.style.Tag_Secondary_Solid
        Exchanged -> R.style.Tag_Alert_Yellow
        Expired -> R.style.Tag_Alert
        PriceFreeze -> R.style.Tag_Primary
        PastCarRental -> R.style.Tag_Neutral
    }
}
