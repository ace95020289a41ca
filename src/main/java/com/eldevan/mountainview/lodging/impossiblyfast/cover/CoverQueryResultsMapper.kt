/*
 * Converts an optional cover fetch response into CoverQueryResults, adding the travel dates and
 * the delegate's current lodging selection. Only a Success response gets tracking values: elapsed
 * load time, the price freeze offer and the cover highlights.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.utils.Option
import org.joda.time.DateTime

internal class CoverQueryResultsMapper(
    private val travelDates: DateSelection,
    private val loadStartTime: Long,
    private val delegate: LodgingCoverViewModelDelegate) : (Option<LodgingCoverViewFetchResponse>) -> Any {

    override fun invoke(option: Option<LodgingCoverViewFetchResponse>): Any {
        val value = option.value
        return when (value) {
            is LodgingCoverViewFetchResponse.Success -> {
                // For example, a loadStartTime of 1000 and a current time of 1450 give a tracked
                // load time of 450f.
                CoverQueryResults(
                    value, travelDates.dates,
                    // Elapsed load time in milliseconds since the query started
                    CoverQueryResults.TrackingValues((DateTime().millis - loadStartTime).toFloat(),
                        value.priceFreezeOffer, value.lodgingCover.highlights),
                    delegate.lodgingSelection
                )
            }
            else -> {
                // Every value other than Success gets null tracking values but the same dates and
                // selection.
                CoverQueryResults(value, travelDates.dates, null, delegate.lodgingSelection)
            }
        }
    }
}
