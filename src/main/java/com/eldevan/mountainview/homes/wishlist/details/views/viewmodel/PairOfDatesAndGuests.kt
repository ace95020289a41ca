/*
 * Builds the dates-then-guests pair that the update flow destructures in that order.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

fun PairOfDatesAndGuests(dates: TravelDates, guests: HomesGuests): Pair<TravelDates, HomesGuests> =
    dates to guests
