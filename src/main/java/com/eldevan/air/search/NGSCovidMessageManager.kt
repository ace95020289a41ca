/*
 * Picks the COVID message for a fare selection by pairing the slice's tag flag with the pickable
 * slice, then fetching that slice's amenity message when needed. An untagged slice gives
 * DoNotShow. A missing amenity id or message gives Unavailable, and a found message gives
 * Available. Every link it emits is the fixed help link, and the whole lookup is skipped while the
 * zero-fee-changes takeover experiment is off.
 */
package com.eldevan.air.search

import com.eldevan.air.models.AmenityId
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.models.shopping.getSliceDirection
import com.eldevan.air.search.models.AmenitiesParams
import io.reactivex.Maybe
import io.reactivex.rxkotlin.zipWith

class NGSCovidMessageManager(
    private val covidMessageProvider: CovidMessageProvider,
    private val flightsManager: SearchFlightsManager,
    private val slicePickerManager: SlicePickerManager,
    private val experimentsProvider: ZeroFeeChangesExperimentsProvider,
) : CovidMessageManager {
    /**
     * This is the infoLink for every Available and Unavailable message this class builds.
     */
    private val covidMessagingUrl = "https://help.example/booking-future-trips"

    override fun loadCovidMessage(fareSelection: FareSelection): Maybe<CovidMessageManager.CovidMessage> {
        // The result is empty rather than DoNotShow, so callers get completion with no message.
        if (!experimentsProvider.isZeroFeeChangesTakeoverEnabled()) return Maybe.empty()

        val sliceTagged = flightsManager.hasTagForSlice(fareSelection).firstElement()
        val pickableFlight: Maybe<PickableSlice> = slicePickerManager.getPickableSlice(
            fareSelection.fareId,
            fareSelection.getSliceDirection()
        )
        // zipWith waits for both sources, so if either one completes without a value, the result
        // is empty. The tag check comes first in the when, so an untagged slice never triggers an
        // amenity fetch.
        return pickableFlight.zipWith(sliceTagged).flatMap { (offer, isFreeChangePolicy) ->
            val amenityId = offer.amenityId
            when {
                isFreeChangePolicy.not() ->
                    Maybe.just(CovidMessageManager.CovidMessage.DoNotShow)

                amenityId != null ->
                    loadCovidMessage(amenityId)

                else -> Maybe.just(
                    CovidMessageManager.CovidMessage.Unavailable(
                        infoLink = covidMessagingUrl
                    )
                )
            }
        }
    }

    private fun loadCovidMessage(amenityId: AmenityId): Maybe<CovidMessageManager.CovidMessage> {
        // The request asks for just this amenity. A missing entry or message maps to Unavailable,
        // and onErrorReturn turns a failed load into Unavailable, so a failed amenity fetch never
        // errors the result.
        return covidMessageProvider.loadAmenities(
            AmenitiesParams(
                listOf(amenityId)
            )
        ).response.map { groupedAmenities ->
            groupedAmenities.amenitiesById[amenityId]?.covidMessage?.toManagerModel()
                ?: CovidMessageManager.CovidMessage.Unavailable(covidMessagingUrl)
        }.onErrorReturn {
            CovidMessageManager.CovidMessage.Unavailable(
                infoLink = covidMessagingUrl
            )
        }
    }

    private fun com.eldevan.air.search.models.CovidMessage.toManagerModel(): CovidMessageManager.CovidMessage {
        // The title and description are kept, but the link is always replaced with
        // covidMessagingUrl.
        return CovidMessageManager.CovidMessage.Available(
            title = title,
            description = description,
            infoLink = covidMessagingUrl,
        )
    }
}
