/*
 * Backs the date picker opened from a lodging cover screen by reading and rewriting the query held
 * in the shared LoadedContext. The starting range is taken from that query once, lazily. Picking
 * dates rebuilds the query with the new dates, stores them in the TravelDatesManager and finishes
 * the navigator's activity, in that order.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator

class DetailDatePickerCoordinator(val loadedContext: LoadedContext, val navigator: LodgingCoverNavigator,
                                  val travelDatesManager: TravelDatesManager) : DatePickerCoordinator {

    /**
     * Cached on first read, so later query replacements in hotelsDatesSelected do not change it;
     * any query of neither listed kind gives null.
     */
    override val lodgingDayRange: TravelDates? by lazy {
        when (val query = loadedContext.lodgingCoverQuery) {
            is LodgingCoverQuery.LodgingAndDatesQuery -> query.travelDates
            is LodgingCoverQuery.ImpossiblyfastQuery -> query.travelDates
            else -> null
        }
    }

    /**
     * Each query is replaced with a new copy that keeps its other fields and takes selectedDates;
     * a BookedLodgingQuery is left as it was. targetScreen and flag are not read.
     */
    override fun hotelsDatesSelected(selectedDates: TravelDates, targetScreen: SearchTargetScreen, flag: Boolean) {
        when (val lodgingCoverQuery = loadedContext.lodgingCoverQuery) {
            is LodgingCoverQuery.LodgingAndDatesQuery -> loadedContext.lodgingCoverQuery = LodgingCoverQuery.LodgingAndDatesQuery(lodgingCoverQuery.lodging, lodgingCoverQuery.guests, selectedDates)
            is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> loadedContext.lodgingCoverQuery = LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery(lodgingCoverQuery.response, selectedDates, lodgingCoverQuery.guests)
            is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> loadedContext.lodgingCoverQuery = LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery(lodgingCoverQuery.lodging, lodgingCoverQuery.lodgingCover, lodgingCoverQuery.lodgingAddress, lodgingCoverQuery.guests, selectedDates)
            is LodgingCoverQuery.BookedLodgingQuery -> {
            }
        }
        // Runs for every query kind, including the booked case whose query kept its old dates.
        travelDatesManager.setTravelDates(selectedDates)
        navigator.activity.finish()
    }
}
