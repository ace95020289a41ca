/*
 * Copies the four guest fields unchanged between the API Guests and the domain HomesGuests, in
 * both directions.
 */
@file:JvmName("GuestsKt")

package com.eldevan.mountainview.homes.model.api.model.request

import com.eldevan.mountainview.homes.model.search.HomesGuests

/**
 * Named arguments keep the same-typed counts from being swapped.
 */
fun Guests.toDomain(): HomesGuests = HomesGuests(
    adults = adults,
    children = children,
    isPetFriendly = isPetFriendly,
    infants = infants
)

fun HomesGuests.toApi(): Guests = Guests(
    adults = adults,
    children = children,
    isPetFriendly = isPetFriendly,
    infants = infants
)
