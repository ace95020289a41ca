/*
 * Builds the screen for one frozen flight price from four streams: the terms link, the frozen
 * price, its refreshed price and an experiment flag. Each stream is mapped to an update function
 * on InnerState and enqueued into the base MVI delegate. mapState turns the latest InnerState into
 * State.Loading until a frozen price has been stored, and into State.Loaded after that.
 * State.Loaded holds the detail rows, the cancel action, the support items, the price info card
 * and the itinerary. Click handlers, built with dispatch or as enqueued update classes, return the
 * state unchanged or slightly changed, together with an Effect for the screen. Those update
 * classes receive this delegate so they can call its withEffects.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonObject
import com.eldevan.air.models.Slice
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.PriceFreezeTermsAndConditionsProvider
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.views.announcementrow.getAnnouncementRowViews
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * None of the plain constructor parameters is stored as a property. The update lambdas capture the
 * ones they need later, such as logger and frozenPriceId, and initialChange reads origin and
 * frozenPriceId.
 */
class FrozenPriceViewModelDelegate(
    frozenPriceId: FrozenPrice.Id,
    origin: Origin,
    extraTrackingProperties: Map<String, String>?,
    manager: FrozenPricesManager,
    logger: Logger,
    private val priceFreezeExperimentsManager: PriceFreezeExperimentsManager,
    priceFreezeTermsAndConditionsProvider: PriceFreezeTermsAndConditionsProvider,
) : BaseMviDelegate<FrozenPriceViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * Each source emits a function of InnerState rather than a new state. The value is therefore
     * applied to whatever state is current when it arrives, not to the state at subscription time,
     * so the streams can arrive in any order.
     */
    init {
        // The terms link only replaces priceFreezeTermsAndConditionsLink and leaves every other
        // field as it is.
        priceFreezeTermsAndConditionsProvider.priceFreezeLink
            .map { link ->
                { innerState: InnerState ->
                    innerState.copy(priceFreezeTermsAndConditionsLink = link).asChange()
                }
            }
            .enqueue()

        // The explicit type argument makes map yield the function type expected by enqueue, while
        // the work is done by TripAndOfferLoadedUpdate. That update stores the price with
        // extraTrackingProperties attached and emits TripAndOfferLoaded.
        manager.getFrozenPrice(frozenPriceId)
            .map<(InnerState) -> Change<InnerState, Effect>> { frozenPrice -> TripAndOfferLoadedUpdate(frozenPrice, extraTrackingProperties, this) }
            .enqueue()

        // Only a Success replaces frozenPriceDetailsUpdate and the alternative flights offer, so the last loaded details stay shown
        // through a later Loading or Failure. A Failure is logged and also leaves the current
        // price row unchanged in mapState.
        manager.getUpdatedPrice(frozenPriceId)
            .toLoadableData(frozenPriceId)
            .map { updatedPrice ->
                { innerState: InnerState ->
                    if (updatedPrice is Failure) {
                        // Logging sits inside the update function, so it happens when the update
                        // is applied, once for each Failure that is applied.
                        logger.e("Failed to load the updated price of frozen price $frozenPriceId")
                    }
                    // updatedPrice itself is always replaced, so mapState still sees Loading and
                    // Failure for the spinner and the row handling, while the cached details stay
                    // in place.
                    innerState.copy(
                        updatedPrice = updatedPrice,
                        frozenPriceDetailsUpdate = if (updatedPrice is Success) updatedPrice.data
                        else innerState.frozenPriceDetailsUpdate,
                        alternativeFlightsOffer = if (updatedPrice is Success) updatedPrice.data.alternativeFlights
                        else innerState.alternativeFlightsOffer
                    ).asChange()
                }
            }
            .enqueue()

        // This flag gates the alternative flights offer in continueBooking. It is false from
        // initialChange until this stream emits.
        priceFreezeExperimentsManager.isAirPriceFreezeCheaperSimilarflightAvailable()
            .map { isAirPriceFreezeCheaperSimilarflightAvailable ->
                { innerState: InnerState ->
                    innerState.copy(
                        isAirPriceFreezeCheaperSimilarFlightAvailable = isAirPriceFreezeCheaperSimilarflightAvailable
                    ).asChange()
                }
            }
            .enqueue()
    }

    // Offers the cheaper alternative flights once before continuing with the frozen price.
    private val continueBooking = dispatch {
        // Every condition is read from the current InnerState, which is the receiver of the
        // dispatch block. All four must hold for the offer to be shown instead of continuing.
        val isAltFreezeAvailable = isAirPriceFreezeCheaperSimilarFlightAvailable
        val frozenPrice = this.frozenPrice
        val alternativeFlightsOffer = this.alternativeFlightsOffer
        // Example: the flag is true, an offer is loaded, the offer has not been opened yet and a
        // frozen price exists. The takeover flag is set and SuggestAlternativeFlights is sent. The
        // next tap finds the flag true and falls through to ContinueClicked.
        if (isAltFreezeAvailable &&
            alternativeFlightsOffer != null &&
            !openedAlternativeFlightsOfferTakeOverBefore &&
            frozenPrice != null
        ) {
            // The offer's route is replaced with the frozen price's search route before the offer
            // is passed on in the effect.
            val experimentTrackingData = frozenPrice.searchParams.route
            withEffects(
                copy(openedAlternativeFlightsOfferTakeOverBefore = true).asChange(),
                Effect.SuggestAlternativeFlights(
                    alternativeFlightsOffer = alternativeFlightsOffer.copy(route = experimentTrackingData),
                    frozenPrice = frozenPrice
                )
            )
        } else {
            // If no frozen price is loaded, the let yields null and no ContinueClicked effect is
            // built. When a frozen price exists, the state is returned unchanged with the effect.
            frozenPrice?.let {
                withEffects(
                    this,
                    Effect.ContinueClicked(it)
                )
            }
        }
    }

    /**
     * The arguments follow InnerState's order. updatedPrice starts as Loading keyed by the id, the
     * three nullable fields start as null, both flags start false and the terms link starts empty.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(origin, Loading(frozenPriceId), null, null, null, false, false, "").asChange()

    /**
     * Both the frozen price and its cancellationInfo must be present. If either is missing, the
     * block returns null instead of building CancelClicked.
     */
    private val onCancelFreeze = dispatch {
        val frozenPrice = this.frozenPrice ?: return@dispatch null
        val cancellationInfo = frozenPrice.cancellationInfo ?: return@dispatch null

        withEffects(
            this,
            Effect.CancelClicked(frozenPrice = frozenPrice, link = cancellationInfo.link)
        )
    }

    /**
     * Passed to getAnnouncementRowViews as the row callback. It forwards the row's uniqueId and
     * Action as an effect without touching the state.
     */
    private fun onDetailsClicked(uniqueId: String, action: Action) {
        enqueue { innerState: InnerState ->
            withEffects(innerState, Effect.AnnouncementRowAction(uniqueId, action))
        }
    }

    /**
     * The support link is turned into an OnLinkClicked effect by SupportLinkClickedUpdate.
     */
    private fun onSupportLinkClicked(link: FrozenPrice.Support.Item.Link) {
        enqueue(SupportLinkClickedUpdate(this, link))
    }

    /**
     * mapState binds the frozen price's asyncSupportLink to this handler through runWith.
     */
    private fun onContactSupportClicked(link: JsonObject?) {
        enqueue(ContactSupportChange(link, this))
    }

    /**
     * Each call returns a new dispatcher bound to remoteUILink. mapState therefore creates a fresh
     * one on every render in which refund details exist.
     */
    private fun exerciseRefund(remoteUILink: JsonObject): () -> Unit = dispatch {
        withEffects(this, Effect.ExerciseRefund(remoteUILink))
    }

    /**
     * Only State.Loading is produced until a frozen price has been stored, whatever else has
     * arrived. The State.Loaded arguments are positional, so their order must match its
     * constructor.
     */
    override fun mapState(innerState: InnerState): State {
        val frozenPrice = innerState.frozenPrice ?: return State.Loading
        val passengersCount = frozenPrice.searchParams.passengers.total
        val trip = frozenPrice.trip
        val updatedPrice = innerState.updatedPrice
        val frozenPriceDetailsUpdate = innerState.frozenPriceDetailsUpdate
        val asyncSupportLink = frozenPrice.asyncSupportLink
        val exerciseRefundDetails = frozenPrice.exerciseRefundDetails

        return State.Loaded(
            when (innerState.origin) {
                // The itinerary-updated disclaimer appears only when the screen was opened from a
                // flight change.
                Origin.FlightChange -> R.string.frozen_itinerary_updated_disclaimer.getTextValue()
                Origin.Default -> TextState.Gone
            },
            frozenPrice.details.title.htmlValue,
            frozenPrice.details.body.htmlValue,
            TripSummary(
                outbound = trip.outbound.slice,
                inbound = trip.inbound?.slice
            ),
            null,
            run {
                // Every row's component is cast to AnnouncementRow to compare uniqueId, so each
                // row must be an announcement row or the cast throws ClassCastException.
                val rows = frozenPrice.details.rows
                val currentPriceRowID = frozenPrice.currentPriceRowID

                // The current price row is hidden while the updated price loads and replaced once it is loaded.
                @Suppress("USELESS_CAST")
                val updatedRows = when (updatedPrice) {
                    is Loading -> {
                        // Example: with rows [A, P, B], where P is the current price row, the
                        // result is [A, B] while loading. If no row matches, indexOfFirst gives -1
                        // and the rows are kept as they are.
                        rows.indexOfFirst { row -> (row.component as ContentModelData.Component.AnnouncementRow).uniqueId == currentPriceRowID }
                            .takeIf { it != -1 }
                            ?.let { rows.filterIndexed { index, _ -> index != it } }
                            ?: rows
                    }
                    is Failure -> rows
                    is Success -> {
                        // Example: rows [A, P, B] become [A, P', B], where P' is the update's
                        // priceRow. A null priceRow keeps P, and no match keeps all rows.
                        rows.indexOfFirst { row -> (row.component as ContentModelData.Component.AnnouncementRow).uniqueId == currentPriceRowID }
                            .takeIf { it != -1 }
                            ?.let { rows to it }
                            ?.let { (rows, targetIndex) ->
                                rows.mapIndexed { index, element ->
                                    if (index == targetIndex) {
                                        updatedPrice.data.priceRow ?: element
                                    } else
                                        element
                                }
                            } ?: rows
                    }
                }
                // Because onDetailsClicked is passed as a function reference, every row tap
                // becomes an AnnouncementRowAction effect.
                getAnnouncementRowViews(::onDetailsClicked, updatedRows)
            },
            listOfNotNull(
                frozenPrice.cancellationInfo?.run {
                    // This list holds at most one action, the cancel entry, and it exists only
                    // when cancellationInfo is present.
                    State.Loaded.Action(
                        title = title.getTextValue(),
                        body = body.getTextValue(),
                        cta = cta.getTextValue(),
                        onClick = onCancelFreeze
                    )
                }
            ),
            frozenPrice.run {
                when {
                    // Support is dropped when there is no asyncSupportLink or no items. As a
                    // result, the asyncSupportLink handed to ContactSupport items below is
                    // non-null.
                    asyncSupportLink == null || support.items.isEmpty() -> null
                    else -> this.support
                }
            }?.run {
                State.Loaded.Support(
                    title = title.getTextValue(),
                    items = items.map {
                        // ContactSupport items open through onContactSupportClicked with the
                        // shared async link. Link items open through onSupportLinkClicked with
                        // their own url.
                        State.Loaded.Support.Item(
                            title = it.title.getTextValue(),
                            onClick = when (it) {
                                is FrozenPrice.Support.Item.ContactSupport -> (::onContactSupportClicked).runWith(asyncSupportLink)
                                is FrozenPrice.Support.Item.Link -> (::onSupportLinkClicked).runWith(it)
                            }
                        )
                    }
                )
            },
            ContactSupportAction(this, innerState),
            TextState.Value(
                TextResource.Quantity(
                    R.plurals.travelers,
                    passengersCount,
                    TextResource.FormatArg.GeneralArg(passengersCount)
                )
            ),
            continueBooking,
            exerciseRefundDetails?.copy,
            exerciseRefundDetails?.let { refundDetails -> exerciseRefund(refundDetails.ctaRemoteUILink) },
            State.PriceFreezeInfoCard(
                title = TextState.Value(
                    R.string.price_freeze_exercise_title,
                    listOf(TextResource.FormatArg.GeneralArg(trip.outbound.slice.route.destination.name))
                ),
                loading = updatedPrice is Loading,
                frozenPriceText = when {
                    // The frozen price is shown only once the refreshed details carry exercise
                    // copy. It is struck through when the freeze is above the current price or the
                    // cap was hit, and drawn plain otherwise.
                    frozenPriceDetailsUpdate?.exerciseScreenCopy != null -> TextState.HtmlValue(
                        if (ExerciseScreenState.FrozenLessThanCurrentCapHit != frozenPriceDetailsUpdate.state &&
                            ExerciseScreenState.FrozenGreaterThanCurrent != frozenPriceDetailsUpdate.state
                        ) R.string.big_price_styled_price_per_traveler
                        else R.string.strike_through_big_price_styled_price_per_traveler,
                        listOf(
                            TextResource.FormatArg.GeneralArg(
                                frozenPriceDetailsUpdate.exerciseScreenCopy!!.frozenPrice ?: ""
                            )
                        )
                    )
                    else -> TextState.Value(null as TextResource?, Visibility.Invisible)
                },
                currentPriceDrawable = when (frozenPriceDetailsUpdate?.state) {
                    // The icon is a green decreasing one when the current price is below the
                    // frozen price and a gray money one when the two are equal. Every other state,
                    // including no details yet, gets a yellow increasing one.
                    ExerciseScreenState.FrozenGreaterThanCurrent -> {
                        DrawableState.Value(
                            R.drawable.ic_prediction_decreasing_solid,
                            tint = ColorResource.Id(R.color.green_50)
                        )
                    }
                    ExerciseScreenState.FrozenEqualToCurrent -> {
                        DrawableState.Value(
                            R.drawable.ic_system_money_solid,
                            tint = ColorResource.Id(R.color.gray_40)
                        )
                    }
                    else -> {
                        DrawableState.Value(
                            R.drawable.ic_prediction_increasing_solid,
                            tint = ColorResource.Id(R.color.yellow_50)
                        )
                    }
                },
                currentPriceLabel = when (ExerciseScreenState.FrozenGreaterThanCurrent) {
                    // The when subject is the constant, so this branch matches only when the state
                    // is FrozenGreaterThanCurrent, and it switches to the pay-today label.
                    frozenPriceDetailsUpdate?.state -> R.string.price_freeze_current_today_pay_price_label.getTextValue()
                    else -> R.string.price_freeze_current_price_label.getTextValue()
                },
                currentPrice = when {
                    // The current price is drawn plain only when it is below the frozen price. In
                    // every other state that has copy, it is struck through.
                    frozenPriceDetailsUpdate?.exerciseScreenCopy != null -> TextState.HtmlValue(
                        if (ExerciseScreenState.FrozenGreaterThanCurrent == frozenPriceDetailsUpdate.state)
                            R.string.big_price_styled_price_per_traveler
                        else R.string.strike_through_big_price_styled_price_per_traveler,
                        listOf(
                            TextResource.FormatArg.GeneralArg(
                                frozenPriceDetailsUpdate.exerciseScreenCopy!!.currentPrice ?: ""
                            )
                        )
                    )
                    else -> TextState.Value(null as TextResource?, Visibility.Invisible)
                },
                savingCelebrationText = when {
                    // The saving banner needs both a state and copy, and it skips
                    // FrozenGreaterThanCurrent and the cap-hit state. Those two use
                    // priceDropCelebrationText and capHitCelebrationText, which read the same
                    // bannerText.
                    frozenPriceDetailsUpdate?.state != null &&
                        frozenPriceDetailsUpdate.exerciseScreenCopy != null &&
                        ExerciseScreenState.FrozenGreaterThanCurrent != frozenPriceDetailsUpdate.state &&
                        ExerciseScreenState.FrozenLessThanCurrentCapHit != frozenPriceDetailsUpdate.state
                    -> {
                        frozenPriceDetailsUpdate.exerciseScreenCopy!!.bannerText.orEmpty().getHtmlValue()
                    }
                    else -> TextState.Gone
                },
                priceDropCelebrationText = if (ExerciseScreenState.FrozenGreaterThanCurrent == frozenPriceDetailsUpdate?.state)
                    frozenPriceDetailsUpdate
                        ?.exerciseScreenCopy
                        ?.bannerText
                        .orEmpty()
                        .getHtmlValue()
                else TextState.Gone,
                expiryDateTime = frozenPrice.offer.expires,
                termsAndConditions = {
                    enqueue(OpenTermsLinkChange(this, innerState))
                },
                capHitMessage = when {
                    // The three cap-hit fields appear only in FrozenLessThanCurrentCapHit. Within
                    // that state, missing copy produces empty html rather than Gone.
                    ExerciseScreenState.FrozenLessThanCurrentCapHit == frozenPriceDetailsUpdate?.state
                    -> frozenPriceDetailsUpdate
                        ?.exerciseScreenCopy
                        ?.capHitText.orEmpty()
                        .getHtmlValue()
                    else -> TextState.Gone
                },
                capHitPriceText = when {
                    // The price to pay after the cap uses the plain, not the struck-through,
                    // styling. A missing value formats as an empty string.
                    ExerciseScreenState.FrozenLessThanCurrentCapHit == frozenPriceDetailsUpdate?.state
                    -> TextState.HtmlValue(
                        R.string.big_price_styled_price_per_traveler,
                        listOf(
                            TextResource.FormatArg.GeneralArg(
                                frozenPriceDetailsUpdate
                                    ?.exerciseScreenCopy
                                    ?.priceToPayAfterCap.orEmpty()
                            )
                        )
                    )
                    else -> TextState.Gone
                },
                capHitCelebrationText = when {
                    ExerciseScreenState.FrozenLessThanCurrentCapHit == frozenPriceDetailsUpdate?.state
                    -> frozenPriceDetailsUpdate
                        ?.exerciseScreenCopy
                        ?.bannerText.orEmpty()
                        .getHtmlValue()
                    else -> TextState.Gone
                }
            ),
            State.ExercisePfItinerarySectionState(
                outboundFlight = createFlightViewState(trip.outbound.slice, trip.outbound.fare.brandName),
                inboundFlight = trip.inbound?.let { createFlightViewState(it.slice, it.fare.brandName) }
            )
        )
    }

    /**
     * Keeps the latest loadable state of the refresh in updatedPrice and the last successful
     * details in frozenPriceDetailsUpdate, so the card can show a spinner while keeping older
     * numbers. openedAlternativeFlightsOfferTakeOverBefore limits the alternative flights takeover
     * to once per delegate.
     */
    data class InnerState(
        val origin: Origin,
        val updatedPrice: LoadableData<FrozenPrice.Id, FrozenPriceDetailsUpdate, Throwable>,
        val frozenPriceDetailsUpdate: FrozenPriceDetailsUpdate?,
        val frozenPrice: FrozenPrice?,
        val alternativeFlightsOffer: AlternativeFlightsOffer?,
        val isAirPriceFreezeCheaperSimilarFlightAvailable: Boolean,
        val openedAlternativeFlightsOfferTakeOverBefore: Boolean,
        val priceFreezeTermsAndConditionsLink: String
    )

    /**
     * Returns null, so no link handler is set here. Support link taps reach the screen as
     * OnLinkClicked effects instead.
     */
    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    companion object {
        /**
         * JvmStatic makes this callable from Java without going through Companion. Slice fields
         * are copied one to one, while brandName comes from the fare and becomes fareClass.
         */
        @JvmStatic
        fun createFlightViewState(slice: Slice, brandName: String): State.ExercisePfItinerarySectionFlight {
            return State.ExercisePfItinerarySectionFlight(
                originAirportName = slice.route.origin.name,
                originAirportCode = slice.route.origin.code,
                destinationAirportName = slice.route.destination.name,
                destinationAirportCode = slice.route.destination.code,
                departureTime = slice.departure,
                arrivalTime = slice.arrival,
                numberOfStops = slice.stops,
                duration = slice.duration,
                fareClass = brandName,
                plusDays = slice.arrivalPlusDays,
                airlineName = slice.airline.name,
                airlineCode = slice.airline.code
            )
        }
    }
}
