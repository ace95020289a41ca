package com.eldevan.mountainview.lodging.manager

/**
 * How a room is booked. The order is read by ordinal: TeamBuyJoin (2) and TeamBuyStart (3) are the
 * team-buy bookings that join or start a team.
 */
enum class BookingMode {
    Regular,
    TeamBuySolo,
    TeamBuyJoin,
    TeamBuyStart,
    BookWithFriends
}
