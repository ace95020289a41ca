/*
 * Drives the date picker from the lodging detail screen through the shared LoadedContext. The
 * picker is seeded from the dates in the current lodging cover query. A selection writes the new
 * dates back into that query before the screen closes. Only a LodgingAndDatesQuery carries dates;
 * other query kinds are read as having none.
 */
package com.eldevan.mountainview.lodging.details

import android.app.Activity

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.yearMonth
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery.LodgingAndDatesQuery
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator
import com.eldevan.tracking.MixpanelTracker

import org.joda.time.YearMonth

class DetailDatePickerCoordinator(
    private val loadedContext: LoadedContext,
    private val mixpanelTracker: MixpanelTracker,
    private val lodgingTrackingStore: LodgingTrackingStore,
    private val navigator: LodgingCoverNavigator
) : DatePickerCoordinator {

    override fun hotelsDatesSelected(selectedDates: TravelDates, showPreFilters: Boolean) {
        with(loadedContext.lodgingCoverQuery) {
            if (this is LodgingAndDatesQuery) {
                // The query is replaced with a copy rather than changed in place, so anything
                // reading lodgingCoverQuery afterwards sees the new dates.
                loadedContext.lodgingCoverQuery = copy(travelDates = selectedDates)
            }
        }
        // The screen closes even when the query had no dates to update.
        navigator.close()
    }

    override fun backClicked(activity: Activity) {
        // do nothing
    }

    /**
     * Because this is lazy, it is computed on first read and then kept; later changes to the query
     * do not change it.
     */
    override val lodgingDayRange: TravelDates? by lazy {
        (loadedContext.lodgingCoverQuery as? LodgingAndDatesQuery)?.travelDates
    }


    /**
     * Unlike lodgingDayRange, this is recomputed on each read, and falls back to Joda's
     * YearMonth() for the current month when no start month is found.
     */
    override val initialYearMonth: YearMonth
        get() = (loadedContext.lodgingCoverQuery as? LodgingAndDatesQuery)?.travelDates?.startDay.yearMonth ?: YearMonth()
}
