/*
 * Bundles the tokens, travel dates and guests needed to request the next page of home search
 * results.
 */
package com.eldevan.mountainview.homes.search.list.views.model

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

data class HomesSearchNextPage(
    val nextPageToken: String,
    val sessionToken: String,
    val travelDates: TravelDates,
    val guests: HomesGuests,
)
