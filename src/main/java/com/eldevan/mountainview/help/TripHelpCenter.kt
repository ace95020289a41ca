/*
 * Adds to HelpCenter one action that works from a booked itinerary.
 */
package com.eldevan.mountainview.help

import com.eldevan.help.HelpCenter
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface TripHelpCenter : HelpCenter {

    fun openKnowledgeBaseOrLegacyChat(itinerary: Itinerary)
}
