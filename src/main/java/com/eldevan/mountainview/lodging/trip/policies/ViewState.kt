/*
 * Holds the policies the activity submits to its adapter as one list.
 */
package com.eldevan.mountainview.lodging.trip.policies

import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions

data class ViewState(val policies: List<LodgingCheckInInstructions.LodgingCheckInPolicy>)
