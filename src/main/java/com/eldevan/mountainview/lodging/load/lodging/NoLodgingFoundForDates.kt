/*
 * Exception with no fields; its message embeds the given lodging id and travel dates.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

class NoLodgingFoundForDates(lodgingId: String, travelDates: TravelDates) :
        Exception("No Lodging data found for $lodgingId for dates $travelDates")
