/*
 * Provides casting helpers for fare warnings and flight options, a fee message builder, and a
 * filter that prunes unusable flight options. The filter returns a copy of the solutions whose
 * option tree is cleaned recursively, and it logs each dropped option instead of failing.
 */
package com.eldevan.mountainview.air.api

import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.restrictions.FareWarningLevel
import com.eldevan.air.api.solutions.restrictions.MaybeHasFee
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.utils.Option

@Deprecated("")
fun FareWarningLevel.asLink(): Option<FareWarningLevel.Link> = Option.of(this as? FareWarningLevel.Link)

@Deprecated("")
fun FlightOption.asTripOption(): Option<FlightOption.TripOption> = Option.of(this as? FlightOption.TripOption)

@Deprecated("")
fun FlightOption.asSliceOption(): Option<FlightOption.SliceOption> = Option.of(this as? FlightOption.SliceOption)

fun Solutions.filterOutInvalidFlightOptions() = this.copy(options = innerFilterOutInvalidFlightOptions(options))

private fun Solutions.innerFilterOutInvalidFlightOptions(options: List<FlightOption>): List<FlightOption> {

    // Lazy, so a logger is only fetched when an option is actually dropped; each recursive call
    // gets its own.
    val logger by lazy { getLogger("Solutions") }

    return options.mapNotNull {
        when (it) {
            is FlightOption.SliceOption -> {
                // Children are pruned first, so a slice whose children were all dropped is then
                // seen as empty.
                val sanitizedNextOptions = innerFilterOutInvalidFlightOptions(it.nextOptions).let { nextOptions ->
                    it.copy(nextOptions = nextOptions)
                }
                // An empty slice is kept only while shopId is non-null; with shopId null it is
                // removed.
                if (sanitizedNextOptions.nextOptions.isEmpty() && shopId == null) {
                    logger.e("Filtering a Solutions.SliceOption because it has no nextOptions '${sanitizedNextOptions.fareId}' / '${sanitizedNextOptions.sliceId}' and shopId is not available for inbound shop")
                    null
                } else {
                    sanitizedNextOptions
                }
            }
            is FlightOption.TripOption -> {
                // Example: fareId "A" with fare options "B" and "C" is dropped; an empty
                // fareOptions list is always dropped.
                if (it.fareOptions.isEmpty() || !it.fareOptions.any { fareOption -> fareOption.fareId == it.fareId }) {
                    logger.e("Filtering a Solutions.TripOption because its FareId is not contained in any of the FareOptions: ${it.fareId} / ${it.fareOptions.map { it.fareId }}")
                    null
                } else it
            }
        }
    }
}

@Deprecated("")
fun MaybeHasFee.message() = when (this) {
    is MaybeHasFee.NoFee -> message
    is MaybeHasFee.HasFee -> {
        // Example: fee "50" with user fee "10" gives "50(10)"; without a user fee it gives just
        // "50".
        restrictionPricing.fee + (restrictionPricing.userFee?.let { "($it)" } ?: "")
    }
}
