/*
 * MVI delegate that builds the price freeze offer screen state from several independent streams.
 * The user, trip selection with its trip and offer, travelers count and payment method each
 * enqueue a reducer that copies one part into InnerState. mapState turns InnerState into
 * State.Loading until every required part is present, then into a fully built State.Loaded. The
 * user actions held in the private fields only emit an Effect and leave the state unchanged.
 */
package com.eldevan.air.pricefreeze.offer

import com.google.gson.JsonObject
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.TripSelection
import com.eldevan.air.search.TripManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.views.announcementrow.getAnnouncementRowViews
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.tracking.event.trackable
import com.eldevan.user.User
import com.eldevan.user.UserManager
import com.eldevan.utils.Option
import com.eldevan.utils.toOption
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class PriceFreezeOfferViewModelDelegate(
    userManager: UserManager,
    private val priceFreezeManager: PriceFreezeManager,
    contextManager: PriceFreezeContextManager,
    private val tripManager: TripManager,
    private val paymentMethodManager: PaymentMethodManager
) : BaseMviDelegate<PriceFreezeOfferViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * Starts with all fields null, so the first mapped state is Loading.
     */
    override val initialChange = asChange(InnerState())


    init {
        userManager.user
            .map { user -> { innerState: InnerState -> asChange(innerState.copy(user = user)) } }
            .enqueue()

        // switchMap drops the previous trip and offer pair when a new trip choice arrives, and
        // combineLatest re-emits whenever either the trip or the offer updates; only Success
        // offers reach the state.
        contextManager.tripChoice
            .flatMap(priceFreezeManager::loadTripSelection)
            .switchMap { tripSelection ->
                // Load the selected trip together with the offer
                Observables.combineLatest(
                    tripManager.getTrip(tripSelection.reference.fareId).toObservable(),
                    priceFreezeManager.offer.filter { it is Success }
                        .map { (it as Success).data }
                ) { trip: Trip, offer: PriceFreezeOffer ->

                    { innerState: InnerState ->
                        val trackingProperties = trackable {
                            // Offer properties are appended before trip properties into a single
                            // trackable bundle.
                            appendTrackingArgs(
                                offer.trackingProperties
                            )
                            appendTrackingArgs(trip.trackingProperties)
                        }
                        // Updates three fields at once and reports TripAndOfferLoaded with each
                        // combined emission.
                        withEffects(
                            innerState.copy(
                                tripSelection = tripSelection,
                                trip = trip,
                                priceFreezeOffer = offer
                            ),
                            Effect.TripAndOfferLoaded(trackingProperties)
                        )
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .enqueue()

        contextManager.travelers
            .map { { innerState: InnerState -> asChange(innerState.copy(travelersCount = it)) } }
            .enqueue()

        // An absent id, an empty lookup or a lookup error all become Option.none(), so
        // paymentMethod is reset to null and the screen shows the no-card row instead of failing.
        contextManager.paymentMethodId
            .switchMap { it.value?.let(paymentMethodManager::getPaymentMethod)?.map { option-> option.toOption() }?.defaultIfEmpty(Option.none())?.onErrorReturn { Option.none() }?.toObservable() ?: Observable.just(
                Option.none()
            )}
            .map{ { innerState: InnerState -> asChange( innerState.copy(paymentMethod = it.value))}}
            .enqueue()
    }

    /**
     * Like the dispatchers below, this only emits its effect and keeps innerState as is.
     */
    private val requestLogin =
        dispatch { innerState ->
            withEffects(innerState,
                Effect.RequestLogin
            )
        }
    private val viewInfo =
        dispatch { innerState ->
            withEffects(innerState,
                Effect.ViewOfferDetails
            )
        }
    private val changeTravelersCount =
        dispatch { innerState ->
            withEffects(innerState,
                Effect.ChangeTravelersCount
            )
        }
    private val changePaymentMethod =
        dispatch { innerState ->
            withEffects(
                innerState,
                Effect.ChangePaymentMethod
            )
        }

    /**
     * The trip's tracking properties travel with the effect; they are null if no trip has loaded
     * yet.
     */
    private val changeTrip =
        dispatch { innerState ->
            withEffects(innerState,
                Effect.ChangeTrip(
                    innerState.trip?.trackingProperties
                )
            )
        }
    private val purchase =
        dispatch { innerState ->
            withEffects(innerState,
                Effect.Purchase
            )
        }

    override fun mapState(innerState: InnerState): State = innerState.run {
        // paymentMethod is not required here; a missing card only changes the payment row and the
        // CTA.
        if (tripSelection == null ||
            user == null ||
            priceFreezeOffer == null ||
            trip == null ||
            travelersCount == null
        ) State.Loading
        else {
            val offer = priceFreezeOffer
            val totalPax = travelersCount.total
            // seatCount keys the per-passenger rows and the prices, while totalPax only drives the
            // plural text. For example, with a total of 3 and 2 seats the label counts 3 travelers
            // but the entries for key 2 are used.
            val seatCount = travelersCount.seats

            // The banner text is set only when the trip was picked as the default cheapest;
            // otherwise the receiver is null.
            val cheapestTripText =
                R.string.cheapest_flight_banner.takeIf { tripSelection.choiceType == TripSelection.ChoiceType.DefaultCheapest }.getTextValue()

            val banner = TripSummaryBanner(
                cheapestTripText
            )

            // first throws if the selected fare id is not among the trip's fares.
            val selectedFare = trip.fares.first { it.id == tripSelection.reference.fareId }
            // User-specific pricing wins; the generic pricing is used only when it is absent.
            val userPricing = selectedFare.let { fare -> fare.userPricing ?: fare.pricing }

            // With a discount, the total before the discount is shown; without one, the grand
            // total.
            val priceText = userPricing.discount?.totalWithoutDiscount ?: userPricing.grandTotal

            // With no card, a logged-in user is sent to change the payment method and anyone else
            // is asked to log in.
            val payment : SelectedPaymentMethod =
                if(paymentMethod == null)
                    SelectedPaymentMethod(
                        TextState.Gone,
                        R.string.no_card_added.getTextValue(),
                        R.string.add.getTextValue(),
                        if( user is User.LoggedIn) changePaymentMethod else requestLogin
                    )
                else {
                    SelectedPaymentMethod(
                        cardBrandText = R.string.payment_method_name.textValue(
                            TextResource.FormatArg.TextStateArg(
                                com.eldevan.payment.PaymentMethod.Brand.getNameRes(paymentMethod.brand).getTextValue()
                            ),
                            TextResource.FormatArg.TextStateArg(paymentMethod.last4digits.getTextValue())
                        ),
                        last4digitsText = TextState.Gone,
                        cta = R.string.change.getTextValue(),
                        onClick = changePaymentMethod
                    )
                }

            // Offer copy templates read selectedFareGrandTotal from this object when rendered with
            // htmlValue.
            val jsonObject = JsonObject().apply {
            addProperty("selectedFareGrandTotal", priceText)
            }
            // Building this throws IllegalArgumentException when byPassengerItems has no entry for
            // seatCount.
            State.Loaded(
                header = State.Loaded.Header(
                    leadingTitle = offer.offerCopy.header.leftTitle.htmlValue(jsonObject),
                    leadingSubtitle = offer.offerCopy.header.leftSubtitle.htmlValue(jsonObject),
                    trailingTitle = offer.offerCopy.header.rightTitle.htmlValue(jsonObject),
                    trailingSubtitle = offer.offerCopy.header.rightSubtitle.htmlValue(jsonObject)),
                title = offer.offerCopy.title.htmlValue(jsonObject),
                subtitle = offer.offerCopy.subtitle.htmlValue(jsonObject),
                viewInfo = viewInfo,
                tripSummary = TripSummary(trip.outbound.slice, trip.inbound?.slice),
                tripSummaryBanner = banner,
                fareBreakdowns = null,
                changeTrip = changeTrip,
                farePrice = priceText.getTextValue(),
                leadingCopy = offer.offerCopy.confirmationSubtitle.htmlValue(jsonObject),
                leadingAnnouncementRows = offer.offerCopy.leadingItems.getAnnouncementRowViews(::onAnnouncementRowClicked),
                leadingAnnouncementRowsPerPax = offer.offerCopy.byPassengerItems[seatCount]?.getAnnouncementRowViews(::onAnnouncementRowClicked)
                    ?: throw IllegalArgumentException("Missing 'byPassengerItems' for $seatCount travelers"),
                travelers = Travelers(
                    text = R.plurals.travelers.textValue(
                        totalPax,
                        TextResource.FormatArg.NumeralArg(totalPax)
                    ),
                    onChange = changeTravelersCount
                ),
                carrotCashCopy = offer.carrotCashCopy?.title.htmlValue(jsonObject) ,
                payment = payment,
                cta =
                if ( user is User.LoggedIn && paymentMethod != null )
                    CallToAction.Freeze(
                        text = offer.pricingPerPax[seatCount]?.roundedAmount?.let { roundedAmount ->
                            offer.userPricingPerPax[seatCount]?.roundedAmount?.let {
                                // When both rounded amounts exist, the user price is the first
                                // format argument and the list price the second; with only the
                                // list price, that amount alone is shown, and with no list price
                                // an IllegalStateException is thrown.
                                TextState.Value(
                                    R.string.price_freeze_deposit_format,
                                    TextResource.FormatArg.GeneralArg(it),
                                    TextResource.FormatArg.GeneralArg(roundedAmount)
                                )
                            } ?: roundedAmount.getTextValue()
                        } ?: throw IllegalStateException("Missing Pricing for $seatCount PAX"),
                        onClick = purchase
                    )
                else {
                    // Without a freeze, the CTA leads to payment method selection for logged-in
                    // users and to login otherwise.
                    CallToAction.Continue(if(user is User.LoggedIn) changePaymentMethod else requestLogin)
                }
            )
        }
    }

    private fun onAnnouncementRowClicked(uniqueId: String, action: Action) {
        // Emits the row's id and action as an effect, leaving the state unchanged.
        enqueue { withEffects(it, Effect.AnnouncementRowAction(uniqueId, action)) }
    }

    /**
     * Each field is filled independently by its own stream, and null means not loaded yet.
     */
    data class InnerState(
        val tripSelection: TripSelection? = null,
        val user: User? = null,
        val priceFreezeOffer: PriceFreezeOffer? = null,
        val trip: Trip? = null,
        val travelersCount: TravelersCount? = null,
        val paymentMethod: PaymentMethod? = null
    )
}
