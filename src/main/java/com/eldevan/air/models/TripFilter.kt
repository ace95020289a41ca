/*
 * Turns an optional layover filter and an optional fare filter into one compact string. That
 * string becomes both the identifier and the tripFilter value of a tracking event. Each enum value
 * maps to a fixed constant in TrackingConstants, and compactString() joins whichever values are
 * present.
 */
package com.eldevan.air.models

import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import org.joda.time.Duration

data class TripFilter(
    val layoverFilter: LayoverFilter?,
    val fareFilter: FareFilter?
) {
    /**
     * This is set once, when the object is built, from the two read-only constructor values, so it
     * always matches compactString().
     */
    val identifier = compactString()

    private fun compactString(filter: FareFilter): String {
        return when (filter) {
            FareFilter.ExcludeBasicFares -> TrackingConstants.ExcludeBasicFares
        }
    }

    private fun compactString(filter: LayoverFilter): String {
        return when (filter) {
            LayoverFilter.ExcludeLayovers -> TrackingConstants.ExcludeLayovers
            LayoverFilter.AllowShortLayovers -> TrackingConstants.AllowShortLayovers
        }
    }

    private fun compactString(): String {
        val list = listOfNotNull(
            layoverFilter?.let { compactString(it) },
            fareFilter?.let { compactString(it) }
        )
        // With both filters set, for example ExcludeLayovers and ExcludeBasicFares, this gives
        // AndFilter(Set(NonStopFilter, NoLowCostCarrierFilter)). With one filter set, it gives
        // that filter's constant alone, and with none it gives NoFilter.
        return if (list.size > 1) list.joinToString(
            separator = ", ",
            prefix = "AndFilter(Set(",
            postfix = "))"
        ) else if (list.size == 1) list[0] else TrackingConstants.NoFilter
    }

    val hasNoFilters: Boolean
        get() = (layoverFilter == null) && (fareFilter == null)

    enum class LayoverFilter {
        ExcludeLayovers,
        AllowShortLayovers;

        companion object {
            /**
             * This is a four-hour Joda Duration.
             */
            val shortLayoverMaxDuration: Duration = Duration.standardHours(4)
        }
    }

    enum class FareFilter {
        ExcludeBasicFares
    }

    val trackable: Trackable
        get() = trackable {
            // This builds the string again instead of reading identifier, but the result is the
            // same because both filters are read-only.
            put(TrackingConstants.TripFilter, compactString())
        }

    private companion object TrackingConstants {
        const val ExcludeBasicFares = "NoLowCostCarrierFilter"
        const val ExcludeLayovers = "NonStopFilter"
        const val AllowShortLayovers = "ShortLayoverFilter"
        const val NoFilter = "NoFilter"
        const val TripFilter = "tripFilter"
    }
}
