/*
 * Drives the trip summary screen of a booked itinerary in an MVI setup. An initial InnerState is
 * built from the itinerary. The init block then starts several streams, and each value they emit
 * becomes a reducer that fills in one more part of that state: the programmatic merchandising
 * flow, the hotel cross-sell banner, the homes cross-sell banner and share availability. mapState
 * turns each InnerState into the view State, rebuilding car rental suggestions from the JSON
 * preview on every pass and wiring callbacks that produce Effects. Errors in the three cross-sell
 * streams are logged and turned into a reducer that keeps the state unchanged.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.air.book.views.models.XSellConfirmationBanner
import com.eldevan.air.book.views.toCTABanner
import com.eldevan.air.seats.Seat
import com.eldevan.air.share.PostBookingShareManager
import com.eldevan.air.share.android.GetPostBookingShareLinkManager
import com.eldevan.air.xsell.manager.AirXSellBookingManager
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.ground.api.GroundAvailResponse
import com.eldevan.ground.api.toDomainModel
import com.eldevan.ground.model.DiscountType
import com.eldevan.ground.model.getConvertedAmountValue
import com.eldevan.ground.suggestion.CarRentalBanner
import com.eldevan.ground.suggestion.CarRentalDeals
import com.eldevan.ground.suggestion.CarRentalSeeMoreItem
import com.eldevan.ground.suggestion.CarRentalSuggestion
import com.eldevan.ground.suggestion.CarRentalSuggestionDelegate
import com.eldevan.hopper_ui.api.level1.toManagerModel
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.mountainview.models.v2.booking.itinerary.AdOffers
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.destinationIATACode
import com.eldevan.mountainview.models.v2.booking.itinerary.destinationName
import com.eldevan.mountainview.models.v2.seats.toManagerModel
import com.eldevan.mountainview.models.v2.seats.toPostBookingSeats
import com.eldevan.mountainview.models.v2.seats.toView
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.StyledText
import com.eldevan.mountainview.views.cell.FeatureUpsell
import com.eldevan.progmerch.xsell.ProgMerchXSellManager
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.eldevan.ground.rental.R as GroundRentalR
import com.eldevan.remote_ui.R as RemoteUiR

/**
 * Seat, car and share data come from the constructor's itinerary, which is fixed for the
 * delegate's lifetime, so values derived from it at construction never go stale.
 */
class TripSummaryViewModelDelegate(
    val itinerary: Itinerary,
    private val carRentalSuggestionDelegate: CarRentalSuggestionDelegate,
    airXSellManager: AirXSellBookingManager,
    private val progMerchXSellManager: ProgMerchXSellManager,
    private val logger: Logger,
    private val gson: Gson,
    val homesCrossSellMapper: HomesFlightsCrossSellBannerMapper,
    val postBookingShareManager: PostBookingShareManager,
    val getPostBookingShareLinkManager: GetPostBookingShareLinkManager
) : BaseMviDelegate<TripSummaryViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Holds data only, not view objects, so mapState can rebuild callbacks and text on every pass;
     * the three cross-sell fields, isShareTripAvailable and flow start empty and are filled by the
     * reducers enqueued in init.
     */
    data class InnerState(
        val selectedSeats: List<Seat>?,
        val carRentalOffer: CarRentalOffer?,
        val hasSeenCarRentalDeals: Boolean,
        val xSellBanner: XSellBanners?,
        val homesXSellBannerData: CrossSellBannerData?,
        val isShareTripAvailable: Boolean,
        val flow: Flow?
    ) {
        /**
         * rentalsPreview is raw JSON that mapState parses into vehicle suggestions each time it
         * maps state; when it is null, mapState uses the generated fallback list.
         */
        data class CarRentalOffer(
            val title: String?,
            val subtitle: String?,
            val rentalsPreview: JsonElement?
        )

        /**
         * The wrapper lets a missing banner (null inside) be told apart from "no result yet" (the
         * outer field is null).
         */
        data class XSellBanners(
            val xSellBanner: XSellConfirmationBanner? = null
        )
    }

    /**
     * Computed from the itinerary alone; it yields null seats when the itinerary has no seat data
     * and a null car offer when the booking is pending, canceled or has no Car ad offer.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        // With post-booking seat selection on, every segment gets a post-booking seat entry.
        // Otherwise the chosen seats are kept, and an entry is added for each segment that has no
        // chosen seat with the same origin and destination code.
        val selectedSeats =
            itinerary.seats?.let { seats ->
                val slices = itinerary.itinerary.slices()
                if (seats.seatsPostBookingAvailable) {
                    ArrayList(
                        slices.flatMap { it.segments() }
                            .map { it.toPostBookingSeats() }
                    )
                } else {
                    // userSelectedSeats is null when nothing was selected, so the whole branch
                    // yields null in that case rather than a list of unselected segments.
                    seats.selected.takeIf { it.isNotEmpty() }
                        ?.map { it.toManagerModel() }
                        ?.let(::ArrayList)
                        .let { userSelectedSeats ->
                            slices.flatMap { it.segments() }
                                .filterNot { segment ->
                                    seats.selected.any { seat ->
                                        seat.destination == segment.destination()
                                            .locationCode() && seat.origin == segment.origin()
                                            .locationCode()
                                    }
                                }
                                .map { it.toPostBookingSeats() }
                                .let(::ArrayList)
                                .let {
                                    // Example: three segments, with one chosen seat matching the
                                    // second. The result holds the entries for segments one and
                                    // three first, followed by that one chosen seat.
                                    if (userSelectedSeats != null) {
                                        it + userSelectedSeats
                                    } else {
                                        userSelectedSeats
                                    }
                                }
                        }
                }
            }

        val carRentalOffer = run {
            // Only the first Car offer in the list is used; other product kinds are ignored.
            val offer = itinerary.adOffers.offers
                ?.find { it.productKind == AdOffers.ProductKind.Car }

            if (itinerary.status != Itinerary.Status.Pending &&
                itinerary.status != Itinerary.Status.Canceled &&
                offer != null
            ) {
                // Only builds the visibility callback; it is not invoked here.
                dispatch {
                    withEffects(
                        it.copy(hasSeenCarRentalDeals = false),
                        Effect.CarsBannerVisible
                    )
                }

                // The title and subtitle come from the offer's trip-summary copy; mapState swaps
                // in string resources when either is null.
                InnerState.CarRentalOffer(
                    offer.tripSummaryScreenCopy.title,
                    offer.tripSummaryScreenCopy.content,
                    offer.rentalsPreview
                )
            } else {
                null
            }
        }

        // hasSeenCarRentalDeals starts false so the first mapState offers the car deals seen
        // callback; the remaining fields wait for the init streams.
        return asChange(
            InnerState(
                selectedSeats,
                carRentalOffer,
                false,
                null,
                null,
                false,
                null
            )
        )
    }

    init {
        // The emitted value is kept only if it is a Flow; any other type stores null. doOnError
        // comes before onErrorReturn so the error is logged before it is swallowed.
        progMerchXSellManager.getTripSummaryXSell(itinerary.id)
            .map { flow ->
                { state: InnerState -> asChange(state.copy(flow = flow as? Flow)) }
            }
            .doOnError { logger.e("Failed to fetch ProgMerch cross-sell", it) }
            .onErrorReturn { { state: InnerState -> asChange(state) } }
            .also { enqueue(it) }

        // The banner looks up the destination name and the itinerary id. Its click handler
        // enqueues XSellBannerClicked with the banner's own tracking properties.
        airXSellManager.getCarrotCashForHotelXSell(
            itinerary.destinationName(),
            itinerary.id
        )
            .map { banners ->
                { state: InnerState ->
                    val banner = banners.toCTABanner {
                        // The click callback is created each time this reducer runs, so it always
                        // refers to the banners object from the emission that built it.
                        enqueue { innerState ->
                            withEffects(
                                innerState,
                                Effect.XSellBannerClicked(itinerary, banners.trackingProperties)
                            )
                        }
                    }
                    asChange(state.copy(xSellBanner = InnerState.XSellBanners(banner)))
                }
            }
            .doOnError { logger.e("Failed to fetch Air XSellOffer", it) }
            .onErrorReturn { { state: InnerState -> asChange(state) } }
            .also { enqueue(it) }

        // A response without a funnel clears homesXSellBannerData. Otherwise the click and view
        // callbacks are bound to that funnel. They are declared below this init block, so the
        // reducer reading them must run only after construction finishes.
        airXSellManager.getHomesTripSummaryBanner(itinerary.id)
            .map { data ->
                { state: InnerState ->
                    asChange(state.copy(homesXSellBannerData = data.funnel?.let { funnel ->
                        homesCrossSellMapper.map(data, onHomesCrossSellBannerClicked.runWith(funnel), onHomesCrossSellBannerViewed.runWith(funnel))
                    }))
                }
            }
            .doOnError { logger.e("Failed to fetch Air XSellOffer", it) }
            .onErrorReturn { { state: InnerState -> asChange(state) } }
            .also { enqueue(it) }

        // Share availability is checked once, when the delegate is created; it is not checked
        // again when the state changes.
        checkShareAvailability()
    }

    private fun checkShareAvailability() {
        // Converts the id into the air module's Itinerary.Id type. flowOn moves the availability
        // check onto Dispatchers.Default; only the reducer that is emitted reaches enqueue.
        flow {
            emit(postBookingShareManager.isFlightShareItemAvailable(com.eldevan.air.models.Itinerary.Id(itinerary.id)))
        }.map { isShareTripAvailable ->
            { state: InnerState -> asChange(state.copy(isShareTripAvailable = isShareTripAvailable)) }
        }.flowOn(Dispatchers.Default)
            .also { enqueue(it) }
    }

    /**
     * If the itinerary yields no availability search parameters, the click does nothing and no
     * effect is sent.
     */
    private fun onCarBannerClicked() {
        itinerary.toAvailabilitySearchParams()?.let { params ->
            enqueue { state ->
                withEffects(state, Effect.CarsBannerClicked(params))
            }
        }
    }

    /**
     * Runs on each state change, so the callbacks created here through dispatch are new objects on
     * every pass.
     */
    override fun mapState(innerState: InnerState): State {
        val selectedSeats =
            innerState.selectedSeats?.let {
                // The "inline" tag marks a seat selection opened from the seat list, as opposed to
                // "upsell" from the feature card.
                val onViewSeatsClicked =
                    dispatch { state -> withEffects(state, Effect.OpenSeatsSelection("inline")) }
                it.toView(
                    onViewSeatsClicked.takeIf {
                        // Without post-booking seat selection, the seat list gets a null callback
                        // and cannot open seat selection.
                        itinerary.seats?.seatsPostBookingAvailable == true
                    }
                )
            }

        // Set to true only when the fallback suggestion list is used. The seen callback captures
        // it and reports it through OnCarRentalViewed.
        var isOfferExpired = false

        val suggestions = innerState.carRentalOffer?.let { offer ->

            val rentalsPreview = offer.rentalsPreview

            val suggestions =
                if (rentalsPreview != null) {
                    // The preview JSON is parsed again on every mapState pass. A response without
                    // vehicles gives null suggestions and falls back to the generated list, while
                    // an empty vehicle list gives an empty list and no fallback.
                    val response = gson.fromJson(
                        rentalsPreview,
                        GroundAvailResponse::class.java
                    ).toDomainModel(gson)

                    val vehicles = response.data?.vehicles

                    vehicles
                        ?.map { availability ->
                            val vehAvailsPayload = availability.vehAvailsPayload

                            // The click effect carries both the whole preview and this vehicle's
                            // payload, so the handler can open the selected vehicle within the
                            // same search result.
                            val onClick = dispatch { state ->
                                withEffects(
                                    state,
                                    Effect.OnCarRentalSuggestionClicked(rentalsPreview, vehAvailsPayload)
                                )
                            }

                            // If there is no daily charge, the total charge is used instead.
                            // Example: a converted amount of 33.0 gives 41 (41.25 truncated),
                            // shown after the currency value. An amount of 0.5 gives 0, which
                            // leaves the struck price empty.
                            val dailyCharge =
                                availability.rentalRate.dailyCharge ?: availability.rentalRate.totalCharge

                            // Shows the daily price raised by 25% next to the actual one.
                            val priceBeforeDiscount = (dailyCharge.getConvertedAmountValue() * 1.25).toInt()
                                .takeIf { it > 0 }
                                ?.let { value ->
                                    "${dailyCharge.convertedAmount?.currency.orEmpty()}$value"
                                }.orEmpty()

                            // Fields are in order: vehicle illustration URL, supplier logo URL,
                            // label, current and pre-discount price, Carrot Cash badge, the fixed
                            // discount label, free cancellation flag and click handler.
                            CarRentalSuggestion(
                                DrawableResource.Url(
                                    availability.vehicle.images.illustrations.toString(),
                                    null,
                                    null,
                                    null
                                ),
                                DrawableResource.Url(availability.supplier.logoUrl, null, null, null),
                                availability.vehicle.label.orEmpty().textValue,
                                TextState.HtmlValue(
                                    GroundRentalR.string.car_rental_suggestion_price_label,
                                    listOf(TextResource.FormatArg.GeneralArg(dailyCharge.textConvertedAmount.orEmpty()),
                                    TextResource.FormatArg.GeneralArg(priceBeforeDiscount))
                                ),
                                if (availability.rentalRate.discount?.type == DiscountType.CarrotCash) {
                                    // The badge is shown only for a CarrotCash discount; any other
                                    // discount type, or no discount, hides it.
                                    TextState.Value(GroundRentalR.string.car_rental_suggestion_carrot_cash)
                                } else {
                                    TextState.Gone
                                },
                                TextState.Value(GroundRentalR.string.car_rental_suggestion_20_discount),
                                availability.rentalRate.extensions.cancellationPolicy.isFree,
                                onClick
                            )
                        }
                } else null

            (suggestions
                ?: carRentalSuggestionDelegate.generateCarRentalSuggestionList(
                    ::onCarBannerClicked
                ).also { isOfferExpired = true })
                .let {
                    // The "see more" entry always comes first. Example: three parsed vehicles give
                    // four items, with the see more entry at index zero.
                    listOf(
                        CarRentalSeeMoreItem(::onCarBannerClicked)
                    ) + it
                }
        }

        // The Hopper trees row always shows the numeral 2, and the cross-sell banner wrapper is
        // built even when the banner inside it is null.
        return State(
            supportFunnels,
            selectedSeats,
            HopperTreeRowItem(
                RemoteUiR.drawable.ic_hopper_trees.drawableValue(null),
                StyledText(
                    R.string.hopper_trees.textValue,
                    TextStyleResource.Id(RemoteUiR.style.Text_Body2)
                ),
                StyledText(
                    TextState.Value(
                        R.string.numbered_trees_will_be_planted,
                        listOf(TextResource.FormatArg.NumeralArg(2))
                    ),
                    TextStyleResource.Id(RemoteUiR.style.Text_Body1_MidGrey)
                ),
                StyledText(
                    RemoteUiR.string.more_information.textValue,
                    TextStyleResource.Id(RemoteUiR.style.Text_Body2_Link)
                ),
                onHopperTreesClicked
            ),
            seatsUpsell,
            innerState.xSellBanner?.xSellBanner.let { State.XSellBanners(it) },
            CarRentalDeals(
                R.string.car_rental_deals_title.textValue,
                R.string.car_rental_deals_subtitle.textValue(
                    TextResource.FormatArg.GeneralArg(itinerary.destinationName())
                ),
                suggestions,
                innerState.carRentalOffer?.let {
                    // The banner exists only when there is a car offer. A missing title falls back
                    // to a resource string built with the destination name, and a missing subtitle
                    // falls back to a fixed message.
                    CarRentalBanner(
                        it.title?.textValue ?: R.string.rent_car_at_title.textValue(
                            TextResource.FormatArg.GeneralArg(itinerary.destinationName())
                        ),
                        it.subtitle?.textValue ?: R.string.rent_car_message.textValue,
                        ::onCarBannerClicked
                    )
                },
                if (!innerState.hasSeenCarRentalDeals) {
                    {
                        // The seen callback is offered only while hasSeenCarRentalDeals is false,
                        // and it sets the flag to true. OnCarRentalViewed therefore fires once
                        // until the flag is cleared, and it carries the isOfferExpired value from
                        // this same mapState pass.
                        enqueue { state ->
                            withEffects(
                                state.copy(hasSeenCarRentalDeals = true),
                                Effect.OnCarRentalViewed(isOfferExpired)
                            )
                        }
                    }
                } else {
                    // Once the deals have been seen, the view gets no seen callback, so the viewed
                    // effect is not sent again.
                    null
                }
            ),
            innerState.homesXSellBannerData,
            Cta(
                R.string.share_my_flight_itinerary_button.textValue,
                onPostBookingShareTripClicked,
                null
            ).takeIf { innerState.isShareTripAvailable },
            innerState.flow,
            carouselItems
        )
    }

    /**
     * Bound to a funnel by runWith in init. Each click sends the funnel together with the
     * itinerary's destination IATA code.
     */
    val onHomesCrossSellBannerClicked: (JsonElement) -> Unit = { funnel ->
        enqueue { state ->
            withEffects(
                state,
                Effect.HomesXSellBannerClicked(funnel, itinerary.destinationIATACode())
            )
        }
    }

    /**
     * Bound to a funnel in the same way as the click handler, and sends the same funnel and
     * destination code for impressions.
     */
    val onHomesCrossSellBannerViewed: (JsonElement) -> Unit = { funnel ->
        enqueue { state ->
            withEffects(
                state,
                Effect.HomesXSellBannerViewed(funnel, itinerary.destinationIATACode())
            )
        }
    }

    /**
     * Properties from here on are set up after the init block. mapState reads them, so it must run
     * only after construction has finished.
     */
    val onHopperTreesClicked: () -> Unit = dispatch {
        withEffects(it, Effect.HopperTreesClicked())
    }

    /**
     * One button per summaryTop support link, each sending its own funnel. The list is empty when
     * the itinerary has no support links.
     */
    val supportFunnels: List<Cta> = itinerary.supportLinks?.summaryTop?.map { funnel ->
        Cta(
            funnel.title.textValue,
            dispatch { state ->
                withEffects(state, Effect.FunnelClicked(funnel.funnel))
            },
            null
        )
    }.orEmpty()

    /**
     * Each carousel entry sends its own funnel and tracking properties when tapped. The list is
     * empty when there is no carousel.
     */
    val carouselItems: List<Cta> = itinerary.summaryCarousel?.items?.map { item ->
        Cta(
            item.thumbnail.toManagerModel().getDrawableState(),
            item.title.textValue,
            dispatch { state ->
                withEffects(state, Effect.CarouselItemClicked(item.funnel, item.trackingProperties))
            }
        )
    }.orEmpty()

    /**
     * The card exists only when post-booking seat selection is available, and it opens seat
     * selection tagged "upsell".
     */
    val seatsUpsell: FeatureUpsell? = itinerary.seats?.takeIf { it.seatsPostBookingAvailable }
        ?.let {
            FeatureUpsell(
                DrawableState.Value(R.drawable.ic_thumb_seats_circular),
                TextState.Value(R.string.seat_selection),
                TextState.Value(R.string.seat_selection_description),
                dispatch { state ->
                    withEffects(state, Effect.OpenSeatsSelection("upsell"))
                }
            )
        }

    /**
     * Each tap enqueues a new flow. Every value it emits is sent as an effect, and the state stays
     * the same.
     */
    val onPostBookingShareTripClicked: () -> Unit = {
        enqueue(
            flow {
                // emitPostBookingShare receives the delegate itself, so it can read the delegate's
                // public itinerary and share managers.
                emitPostBookingShare(this@TripSummaryViewModelDelegate)
            }.map { share ->
                { state: InnerState -> withEffects(state, share) }
            }
        )
    }
}
