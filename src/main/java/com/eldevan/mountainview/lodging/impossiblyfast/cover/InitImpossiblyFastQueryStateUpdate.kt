/*
 * Turns the result of a cover fetch into the next screen state and its effects. When there is no
 * response, or the response is an error, the state only hides the dates-change loader; an error
 * also enqueues a separate error update. A success first updates shared objects on the delegate:
 * the stored cover query, the selected cover provider, the tracking store and the favorites
 * prices. It then copies the lodging's fields into the inner state. The returned change carries a
 * scroll-to-top effect, a loaded-information effect when tracking values exist, and a team refresh
 * timer when team-buy details exist.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.databinding.ColorResource
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge
import com.eldevan.mountainview.lodging.impossiblyfast.list.getNightlyPriceValue
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import org.joda.time.LocalDateTime

/**
 * Holds one fetch result and its context. The inner state arrives only at invoke, so this result
 * is merged into whatever state it is given.
 */
class InitImpossiblyFastQueryStateUpdate(
    private val response: LodgingCoverViewFetchResponse?,
    private val delegate: LodgingCoverViewModelDelegate,
    private val selection: LodgingSelection,
    private val dates: TravelDates,
    private val coverQuery: LodgingCoverQuery.ImpossiblyfastQuery,
    private val values: CoverQueryResults.TrackingValues?
) : Function1<LodgingCoverViewModelDelegate.InnerState, Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect>> {

    override fun invoke(state: LodgingCoverViewModelDelegate.InnerState): Change<LodgingCoverView.Feedback, LodgingCoverViewModelDelegate.State, LodgingCoverView.Effect> {
        // An Error response runs the first branch and enqueues the error update. The Success cast
        // then yields null, so the whole let is null and control falls through to the elvis
        // fallback below. A null response goes straight to that fallback.
        return response?.let { response ->
            (response as? LodgingCoverViewFetchResponse.Error)?.let { error ->
                delegate.enqueue(
                    InitImpossiblyFastQueryResponseErrorUpdate(
                        delegate,
                        state,
                        selection,
                        error
                    )
                )
            }
            (response as? LodgingCoverViewFetchResponse.Success)?.let { success ->
                delegate.lodgingContext.lodgingCoverQuery =
                    LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery(
                        response = success,
                        travelDates = dates,
                        guests = coverQuery.guests
                    )
                (delegate.coverScopeContext as? LodgingScopeContext.CoverScopeContext)?.selectedCoverProvider?.setLodging(
                    success.lodgingCover
                )

                // Tracking properties and the price trackable are stored on the shared tracking
                // store. A lodging with no prices leaves the price trackable null.
                val lodging = success.lodgingCover
                val trackingProperties = lodging.trackingProperties
                delegate.lodgingTrackingStore.lodgingTrackable = trackingProperties
                delegate.lodgingTrackingStore.priceAndProviderTrackable = lodging.prices?.trackable
                // Only an Unbooked selection carries a source trackable; the other two selection
                // kinds clear it. The same rule sets sourceTrackable in the new state.
                delegate.lodgingTrackingStore.recommendedSourceTrackable = when (selection) {
                    is LodgingSelection.Unbooked -> {
                        selection.sourceTrackable
                    }
                    is LodgingSelection.UnbookedCover,
                    is LodgingSelection.Booked -> {
                        null
                    }
                }

                // Each nightly value is null when its prices are absent. For team buy, either
                // missing details or a missing price in the details gives null.
                val nightlyPricingValue = lodging.prices?.let { it.getNightlyPriceValue() }
                val teamBuyNightlyPricingValue = lodging.teamBuyDetails?.let { details ->
                    details.price?.let { price -> price.getNightlyPriceValue() }
                }

                // Refreshes one favorites entry for this lodging and the selected stay, stamped
                // with the current local time as its last check.
                delegate.favoritesCacheManager.updatePrices(
                    listOf(
                        FavoritesItem(
                            favoritesId = lodging.id,
                            startDate = dates.startDay,
                            endDate = dates.endDay,
                            lastChecked = LocalDateTime(),
                            pricing = Pricing(
                                base = nightlyPricingValue,
                                teamNightlyPrice = teamBuyNightlyPricingValue
                            )
                        )
                    )
                )

                // Copies the lodging into the inner state. The review fields are null when the
                // details carry no reviews, and recommendations are kept only when the experiment
                // flag is on.
                val newState = state.copy(
                    id = lodging.id,
                    name = lodging.name,
                    fetchTokenID = selection.coverFetchTokenID,
                    travelDates = dates,
                    lodgingDetails = lodging.details,
                    starRatingSecondary = lodging.starRating,
                    mobileRating = lodging.details.reviews?.score?.toDouble(),
                    reviewCount = lodging.details.reviews?.reviewCount,
                    mobileReviewQualifierSecondary = lodging.details.reviews?.qualifier,
                    reviews = lodging.details.reviews,
                    prices = lodging.prices,
                    teamBuyInformation = lodging.teamBuyDetails
                        ?.let(TeamBuyInformation::TeamBuyDetailed),
                    walletContent = lodging.walletContent,
                    imagesPrimary = lodging.imageUrls,
                    sourceContext = lodging.highlights,
                    trackingProperties = lodging.trackingProperties,
                    sourceTrackable = when (selection) {
                        is LodgingSelection.Unbooked -> {
                            selection.sourceTrackable
                        }
                        is LodgingSelection.UnbookedCover,
                        is LodgingSelection.Booked -> {
                            null
                        }
                    },
                    pricefreezeOffer = success.priceFreezeOffer,
                    recommendations = if (delegate.experimentsManager.showHotelCoverRecommendations) success.recommendations else null,
                    selectedRoomLink = lodging.roomSelectionLink,
                    coverResponse = success,
                    pageHintsPrimary = (lodging as? LodgingCover.Unbooked)?.let {
                        // Only Unbooked covers have under-title badges, and the wallet setting
                        // chooses which list is used. Any other cover, or a missing list, ends up
                        // as an empty list through orEmpty.
                        if (state.showWalletDiscounts) {
                            it.underTitleBadges
                        } else {
                            it.noWalletUnderTitleBadges
                        }
                    }
                        ?.map {
                            // A badge with no background color gets the transparent color
                            // resource; a badge with a color uses it as a hex value.
                            RoundedBadge(
                                text = it.text,
                                backgroundColor = it.backgroundColor?.let(ColorResource::Hex) ?: ColorResource.Id(R.color.transparent),
                            )
                        }
                        .orEmpty(),
                    priceSaverBadge = (lodging as? LodgingCover.Unbooked)?.inlineBadge?.let {
                        // The price-saver badge follows the same color rule. It stays null when
                        // there is no inline badge or the cover is not Unbooked.
                        RoundedBadge(
                            text = it.text,
                            backgroundColor = it.backgroundColor?.let(ColorResource::Hex) ?: ColorResource.Id(R.color.transparent),
                        )
                    },
                    loadingDatesChange = LoadingDatesChangeView.Hidden,
                    debugJsonProperties = (lodging as? LodgingCover.Unbooked)?.debugJsonProperties
                )

                // With tracking values the list is scroll-to-top, loaded information and an
                // optional timer; without them it is scroll-to-top and an optional timer.
                // filterNotNull drops the timer when there are no team-buy details. For example, a
                // lodging without team buy but with tracking values yields two effects.
                val effects = values?.run {
                    listOf(
                        LodgingCoverView.Effect.ScrollToTop,
                        LodgingCoverView.Effect.LoadedCoverInformation(
                            lodgingID = lodging.id,
                            priceFreezesuccessTrackable = pricefreezeTrackable,
                            pricefreezeDisplayTime = timeTakenInMilliSecs,
                            isTeamBuyEnabled = newState.isTeamBuyEnabled,
                            highlightProperties = highlights,
                            sponsoredHotel = delegate.lodgingCoverContext.isSponsoredHotel
                        ),

                        lodging.teamBuyDetails
                            ?.run {
                                LodgingCoverView.Effect.RefreshTeamsTimer(
                                    runWith(
                                        RefreshTeamsCallback.Primary(delegate),
                                        teams
                                    )
                                )
                            }
                    ).filterNotNull()
                } ?: listOf(
                    LodgingCoverView.Effect.ScrollToTop,
                    lodging.teamBuyDetails?.run {
                        // Without tracking values the timer uses the Secondary callback instead of
                        // Primary.
                        LodgingCoverView.Effect.RefreshTeamsTimer(
                            runWith(
                                RefreshTeamsCallback.Secondary(delegate),
                                teams
                            )
                        )
                    }
                ).filterNotNull()

                // Returns the new state and its effects together as this update's change.
                delegate.withEffects(
                    newState,
                    effects
                )
            }
        } ?: delegate.asChange(
            // No successful response: only hide the dates-change loading indicator
            state.copy(
                loadingDatesChange = LoadingDatesChangeView.Hidden
            )
        )
    }
}
