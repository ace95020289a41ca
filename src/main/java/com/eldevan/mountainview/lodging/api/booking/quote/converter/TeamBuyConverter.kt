/*
 * Converts booking team buy details into their API model, keeping only each case's field.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.converter

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyBookDetails
import com.eldevan.mountainview.lodging.booking.quote.TeamBuyBookDetails

fun TeamBuyBookDetails.getAppTeamBuyBookDetails(): AppTeamBuyBookDetails {
    // This when has no else branch, so any new subtype breaks compilation until it is mapped here.
    return when (this@getAppTeamBuyBookDetails) {
        is TeamBuyBookDetails.Start -> AppTeamBuyBookDetails.Start(teamSize)
        is TeamBuyBookDetails.Join -> AppTeamBuyBookDetails.Join(teamId)
    }
}
