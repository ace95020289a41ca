/*
 * Builds an immutable route pricing report from a calendar API response and picks which deal to
 * show for a selected date range. fromApi maps each departure date to the position of its price
 * bucket and groups deals by departure date, then by return date. That nested map goes both into
 * the pricing lookup and into dealsMap, and getDisplayedDealForDateSelection reads only dealsMap.
 */
package com.eldevan.mountainview.models.routereport

import com.google.gson.JsonElement
import com.eldevan.mountainview.air.api.calendar.DeparturePriceBucket
import com.eldevan.mountainview.air.api.calendar.FiltersSummary
import com.eldevan.mountainview.air.api.calendar.RouteCalendarResponse
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.views.PricingLegendView
import com.eldevan.remote_ui.core.flow.Flow
import org.joda.time.LocalDate

data class RouteReport(
        val buckets: List<DeparturePriceBucket>,
        val isReliable: Boolean,
        val pricingDataByDate: PricingDataByDate,
        val pricingBuckets: PricingLegendView.Buckets,
        val remoteUIContent: Flow?,
        val overviews: FiltersSummary,
        val dealsMap: Map<LocalDate, Map<LocalDate, Deal>>  // first LocalDate=departure, second LocalDate=return
) {
    companion object {
        @JvmStatic
        fun fromApi(response: RouteCalendarResponse): RouteReport {

            // Convert buckets
            val bucketIndices = LinkedHashMap<LocalDate, Int>()
            // When a date is listed in several buckets, the later bucket overwrites it, so a date
            // in buckets 0 and 2 ends up mapped to 2.
            response.report.departureDateBuckets.forEachIndexed { index, apiBucket ->
                apiBucket.dates.forEach { date ->
                    bucketIndices[date] = index
                }
            }

            // Convert deals
            val deals = response.report.deals.orEmpty().map {
                Deal(
                        dealId = it.dealId,
                        departureDate = it.departureDate,
                        returnDate = it.returnDate,
                        price = it.price,
                        trackingProperties = it.trackingProperties
                )
            }.groupBy { it.departureDate }
                .mapValues { deals -> deals.value.associateBy { it.returnDate } }

            return RouteReport(
                    buckets = response.report.departureDateBuckets,
                    isReliable = response.report.isReliable,
                    pricingDataByDate = PricingDataByDate(bucketIndices, deals),
                    pricingBuckets = PricingLegendView.Buckets(response.report.currency, ArrayList(response.report.departureDateBuckets.map { it.legend })),
                    overviews = response.report.filtersSummary,
                    remoteUIContent = response.report.remoteUIContent,
                    dealsMap = deals
            )
        }

        @JvmStatic
        fun generateMonths(nbMonths: Int) = (0 until nbMonths).map { i -> ApiMonth(LocalDate().plusMonths(i)) }
    }

    fun getDisplayedDealForDateSelection(dayRange: DayRange): Deal? {

        val startDay = dayRange.startDay ?: return null

        // A missing start day, a start day that gives no LocalDate, or a day with no departing
        // deals all return null.
        val departureDeals = startDay.toLocalDate()?.let { dealsMap[it] } ?: return null

        val currentDeal = dayRange.endDay?.toLocalDate()?.let { departureDeals[it] }

        // With no end day, or no deal for it, the first deal of that departure day is used, in the
        // API's order, since groupBy and associateBy keep encounter order.
        return currentDeal ?: departureDeals.values.firstOrNull()
    }

    data class Deal(
            val dealId: String,
            val departureDate: LocalDate,
            val returnDate: LocalDate,
            val price: String,
            val trackingProperties: JsonElement?)
}
