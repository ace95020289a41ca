/*
 * Pairs a list of small lodging records with one set of travel dates, with data-class equality and
 * copy.
 */
package com.eldevan.mountainview.lodging.context

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall

data class LodgingOnboardingContext(val lodgings: List<LodgingSmall>, val travelDates: TravelDates)
