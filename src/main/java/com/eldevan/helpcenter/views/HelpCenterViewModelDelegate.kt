package com.eldevan.helpcenter.views

import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.Bookings
import com.eldevan.air.views.longDates
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.ground.model.CarRental
import com.eldevan.ground.rental.GroundRentalManager
import com.eldevan.helpcenter.HelpCenterContentProvider
import com.eldevan.helpcenter.api.HelpCenterContent
import com.eldevan.hopper_ui.views.drawableState
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.priceFreeze.crossDomain.CrossDomainPriceFreezesManager
import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import kotlin.NoWhenBranchMatchedException
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class HelpCenterViewModelDelegate(
    helpCenterContentProvider: HelpCenterContentProvider,
    airBookingManager: BookingManager,
    lodgingReservationManager: LodgingReservationsManager,
    carRentalManager: GroundRentalManager,
    reloadBookings: Boolean,
    clearPriceFreezeCache: Boolean,
    val priceFreezeManager: CrossDomainPriceFreezesManager,
    val priceFreezeExperimentsManager: PriceFreezeExperimentsManager,
) : BaseMviDelegate<HelpCenterViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    init {
        // Content errors are swallowed, so header and article sections just stay absent instead of
        // failing the screen.
        enqueue(
            helpCenterContentProvider.helpCenterContent
                .map { helpCenterContent ->
                    { innerState: InnerState ->
                        innerState.copy(helpCenterContent = helpCenterContent).asChange()
                    }
                }
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        )

        // Reloads and the cache clear run before getAllPriceFreezes() is called for the combined
        // stream below.
        if (reloadBookings) {
            airBookingManager.reload()
            lodgingReservationManager.reload()
            carRentalManager.reload()
        }
        if (clearPriceFreezeCache) {
            priceFreezeManager.clearCache()
        }
        // combineLatest emits only after all five sources have emitted at least once. After
        // onErrorReturn emits its fallback the stream completes, so later booking or freeze
        // updates are not received.
        enqueue(
            Observables.combineLatest(
                airBookingManager.upcomingBookings,
                airBookingManager.pastBookings,
                lodgingReservationManager.reservations,
                carRentalManager.carRentals,
                priceFreezeManager.getAllPriceFreezes(),
            ) { airUpcomingAdapter, airPastAdapter, lodgingReservations, carRentals, priceFreezesDomainResponse ->
                setupWithBookings(
                    airUpcomingAdapter.value,
                    airPastAdapter.value,
                    priceFreezesDomainResponse.supportData,
                    priceFreezesDomainResponse.airPriceFreezes,
                    lodgingReservations,
                    priceFreezesDomainResponse.lodgingPriceFreezes,
                    carRentals
                )
            }.onErrorReturn {
                // On failure show empty trips instead of loading forever.
                { innerState: InnerState ->
                    innerState.copy(
                        airUpcomingBookings = emptyList(),
                        airPastBookings = emptyList(),
                        airFrozenPrices = emptyList(),
                        hotelReservations = emptyList(),
                        lodgingPriceFreezes = emptyList(),
                        carRentals = emptyList(),
                    ).asChange()
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        )
    }

    /**
     * A null list means not yet loaded, while an empty list means loaded with nothing to show.
     */
    data class InnerState(
        val helpCenterContent: HelpCenterContent? = null,
        val airUpcomingBookings: List<BookingDetails>? = null,
        val airPastBookings: List<BookingDetails>? = null,
        val airFrozenPrices: List<FrozenPrice>? = null,
        val hotelReservations: List<LodgingReservation>? = null,
        val lodgingPriceFreezes: List<PriceFreeze>? = null,
        val carRentals: List<CarRental>? = null,
        val priceFreezeSupportData: PriceFreezeSupportData? = null
    )

    /**
     * All fields start null, so the first mapped state is Loading.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * A null Bookings maps to a null list, so mapState keeps returning Loading until both upcoming
     * and past bookings arrive as non-null values.
     */
    private fun setupWithBookings(
        upcomingBookings: Bookings?,
        pastBookings: Bookings?,
        supportData: PriceFreezeSupportData?,
        airPriceFreezes: List<FrozenPrice>,
        lodgingReservations: List<LodgingReservation>,
        lodgingPriceFreezes: List<PriceFreeze>,
        carRentals: List<CarRental>,
    ): (InnerState) -> Change<InnerState, Effect> = { innerState ->
        innerState.copy(
            airUpcomingBookings = upcomingBookings?.bookings,
            airPastBookings = pastBookings?.bookings,
            airFrozenPrices = airPriceFreezes,
            hotelReservations = lodgingReservations,
            lodgingPriceFreezes = lodgingPriceFreezes,
            carRentals = carRentals,
            priceFreezeSupportData = supportData,
        ).asChange()
    }

    /**
     * The freeze cache is cleared before emitting the effect, so the See all screen for freezes
     * follows a cleared cache.
     */
    private fun onSeeAllClicked(tripType: TripType) {
        if (tripType == TripType.Freeze) {
            priceFreezeManager.clearCache()
        }
        enqueue { it.withEffects(Effect.SeeAllClicked(tripType)) }
    }

    /**
     * Only air upcoming, air past, air frozen prices and lodging freezes gate loading: while any
     * of them is null the screen stays on Loading. Missing help content, hotels or cars never
     * block it; those parts are simply left out.
     */
    override fun mapState(innerState: InnerState): State {
        val upcomingAirBookings = innerState.airUpcomingBookings ?: return State.Loading
        val airPastBookings = innerState.airPastBookings ?: return State.Loading
        val airFrozenPrices = innerState.airFrozenPrices ?: return State.Loading
        if (innerState.lodgingPriceFreezes == null) {
            return State.Loading
        }
        val content = innerState.helpCenterContent

        val header = content?.header?.let {
            HelpCenterHeader(
                mainIllustration = it.illustration.drawableState,
                mainTitle = it.title.htmlValue,
                mainDescription = it.subtitle.htmlValue,
                backgroundColor = ColorResource.Hex(it.backgroundColor),
            )
        }

        val visitSupportSection = State.Loaded.HelpCenterSection(
            title = R.string.conversations_title.textValue,
            item = listOf(
                HelpCenterItem(
                    mainIllustration = "https://cdn.travel.example/ds/Thumb/Support/VIP@3x.png".toIllustrations(),
                    tag = DrawableState.Gone,
                    prominent = DrawableState.Gone,
                    tagBackgroundColor = null,
                    infoLabels = emptyList(),
                    title = R.string.see_all_conversations.textValue,
                    description = TextState.Gone,
                    value = TextState.Gone,
                    price = TextState.Gone,
                    action = { enqueue { it.withEffects(Effect.ConversationsClicked) } }
                )
            ),
            seeAllItems = emptyList(),
            action = null
        )

        val airFreezes = createFreezeItems(innerState, true)
        val airActionedFreezes = createFreezeItems(innerState, false)

        // Frozen prices alone still build the flights section, but with no items and no See all.
        // The placeholder appears only when all three lists are empty.
        val upcomingFlightsSection = if (upcomingAirBookings.isNotEmpty() || airPastBookings.isNotEmpty() || airFrozenPrices.isNotEmpty()) {
            // Frozen prices are not counted here. With 2 upcoming and 2 past bookings the total is
            // 4, which is more than 3, so See all is offered.
            val airForSeeAll = upcomingAirBookings.size + airPastBookings.size > 3
            // See all lists past and upcoming flights together, latest start first.
            val bookingsSorted = (airPastBookings + upcomingAirBookings).sortedByDescending { it.startTime() }
            val sectionItemsAll = bookingsSorted.map { booking ->
                booking.toHelpCenterItem { details: BookingDetails ->
                    enqueue { it.withEffects(Effect.AirBookingClicked(details)) }
                }
            }
            // The preview shows up to 3 upcoming flights, earliest first. Only when there are none
            // does it show a single past flight, the oldest one. With 0 upcoming and 2 past, only
            // the earlier past booking appears.
            val sectionItemsEnd = upcomingAirBookings.sortedBy { it.startTime() }.iterator()
            val airPastBookingsStartIterator = airPastBookings.sortedBy { it.startTime() }.iterator()
            val items = mutableListOf<HelpCenterItem>()
            while (items.size < 3 && sectionItemsEnd.hasNext()) {
                items.add(
                    sectionItemsEnd.next().toHelpCenterItem { details: BookingDetails ->
                        enqueue { it.withEffects(Effect.AirBookingClicked(details)) }
                    }
                )
            }
            if (items.isEmpty() && airPastBookingsStartIterator.hasNext()) {
                items.add(
                    airPastBookingsStartIterator.next().toHelpCenterItem { details: BookingDetails ->
                        enqueue { it.withEffects(Effect.AirBookingClicked(details)) }
                    }
                )
            }
            State.Loaded.HelpCenterSection(
                title = R.string.flights_title.textValue,
                item = items,
                seeAllItems = sectionItemsAll,
                action = if (airForSeeAll) (::onSeeAllClicked).runWith(TripType.Air) else null,
            )
        } else {
            // The placeholder item's action does nothing.
            State.Loaded.HelpCenterSection(
                title = R.string.bookings.textValue,
                item = listOf(
                    HelpCenterItem(
                        mainIllustration = null,
                        tag = R.drawable.ic_system_trips.drawableValue(null),
                        prominent = DrawableState.Gone,
                        tagBackgroundColor = null,
                        infoLabels = emptyList(),
                        title = R.string.no_upcoming_bookings.textValue,
                        description = R.string.bookings_default_desc.textValue,
                        value = TextState.Gone,
                        price = TextState.Gone,
                        action = {}
                    )
                ),
                seeAllItems = emptyList(),
                action = null
            )
        }

        var upcomingHotelSection: State.Loaded.HelpCenterSection? = null

        // A null or empty hotel list leaves the hotel section null, unlike flights, which show a
        // placeholder.
        innerState.hotelReservations?.takeIf { it.isNotEmpty() }?.let { reservations ->
            val hotelForSeeAll = reservations.size > 3
            val lodgingSectionAll = reservations.sortedByDescending { it.checkInDate }.map { reservation ->
                reservation.toHelpCenterItem { clicked: LodgingReservation ->
                    enqueue { it.withEffects(Effect.HotelReservationClicked(clicked)) }
                }
            }
            val nowDate = LocalDate()
            // A stay that checks out today counts as upcoming, because the check-out date is
            // compared with today's local date using >=.
            val lodgingIteratorEnd = reservations.filter { it.checkOutDate >= nowDate }.sortedBy { it.checkInDate }.iterator()
            val lodgingIteratorStart = reservations.filter { it.checkOutDate < nowDate }.sortedBy { it.checkInDate }.iterator()
            val items = mutableListOf<HelpCenterItem>()
            while (items.size < 3 && lodgingIteratorEnd.hasNext()) {
                items.add(
                    lodgingIteratorEnd.next().toHelpCenterItem { clicked: LodgingReservation ->
                        enqueue { it.withEffects(Effect.HotelReservationClicked(clicked)) }
                    }
                )
            }
            if (items.isEmpty() && lodgingIteratorStart.hasNext()) {
                items.add(
                    lodgingIteratorStart.next().toHelpCenterItem { clicked: LodgingReservation ->
                        enqueue { it.withEffects(Effect.HotelReservationClicked(clicked)) }
                    }
                )
            }
            upcomingHotelSection = State.Loaded.HelpCenterSection(
                title = R.string.hotels_title.textValue,
                item = items,
                seeAllItems = lodgingSectionAll,
                action = if (hotelForSeeAll) {
                    (::onSeeAllClicked)
                        .runWith(
                            TripType.Hotel
                        )
                } else {
                    null
                },
            )
        }

        var upcomingCarSection: State.Loaded.HelpCenterSection? = null
        // A null or empty rental list leaves the car section null.
        innerState.carRentals?.takeIf { it.isNotEmpty() }?.let { rentals ->
            val rentalsForSeeAll = rentals.size > 3
            val carSectionAll = rentals.sortedByDescending { it.pickUpDateTime }.map { rental ->
                rental.toHelpCenterItem { clicked: CarRental ->
                    enqueue { it.withEffects(Effect.CarRentalClicked(clicked)) }
                }
            }
            val nowRental = LocalDateTime()
            // A rental is upcoming only while drop-off is strictly after now. A drop-off exactly
            // at now counts as past.
            val carIteratorEnd = rentals.filter { it.dropOffDateTime.isAfter(nowRental) }.sortedBy { it.pickUpDateTime }.iterator()
            val carIteratorStart = rentals.filter { !it.dropOffDateTime.isAfter(nowRental) }.sortedBy { it.pickUpDateTime }.iterator()
            val items = mutableListOf<HelpCenterItem>()
            while (items.size < 3 && carIteratorEnd.hasNext()) {
                items.add(
                    carIteratorEnd.next().toHelpCenterItem { clicked: CarRental ->
                        enqueue { it.withEffects(Effect.CarRentalClicked(clicked)) }
                    }
                )
            }
            if (items.isEmpty() && carIteratorStart.hasNext()) {
                items.add(
                    carIteratorStart.next().toHelpCenterItem { clicked: CarRental ->
                        enqueue { it.withEffects(Effect.CarRentalClicked(clicked)) }
                    }
                )
            }
            upcomingCarSection = State.Loaded.HelpCenterSection(
                title = R.string.car_title.textValue,
                item = items,
                seeAllItems = carSectionAll,
                action = if (rentalsForSeeAll) (::onSeeAllClicked).runWith(TripType.Ground) else null,
            )
        }

        // Both support actions are null until support data arrives. Each one captures the
        // innerState snapshot from this mapState call.
        val supportAction = innerState.priceFreezeSupportData?.let { supportData ->
            dispatch { it.withEffects(Effect.SupportClicked(supportData, innerState)) }
        }
        val priceFreezeSupportAction = innerState.priceFreezeSupportData?.let { supportData ->
            dispatch { it.withEffects(Effect.PriceFreezeSupportClicked(supportData, innerState)) }
        }

        var articleSections = listOf<HelpCenterArticles>()
        content?.sections?.let { sections ->
            articleSections = sections.map { section ->
                val onClick: (String, String) -> Unit = { title, action ->
                    enqueue { it.withEffects(Effect.ArticleClicked(title, action)) }
                }
                val sectionTitle = section.title.textValue
                val sectionItems = section.items.map { item ->
                    val title = item.title.textValue
                    Article(
                        trailingIcon = item.trailingIcon.toDrawableState(null),
                        title = title,
                        action = item.action?.let { onClick.runWith(item.title, it) } ?: {},
                    )
                }
                HelpCenterArticles(
                    title = sectionTitle,
                    items = sectionItems,
                )
            }
        }
        // Typing only updates searchQuery and enqueues nothing, so it never causes a new state.
        // The field is read when the bar is built and again on search click.
        val searchBar = HelpCenterSearchBar(
            value = EditableTextState(
                currentValue = TextResource.Value(searchQuery),
                onValueChanged = { query: String -> searchQuery = query }
            ),
            onSearchClicked = onSearchClicked
        )
        return State.Loaded(
            header = header,
            visitSupportSection = visitSupportSection,
            airFreezes = airFreezes,
            airActionedFreezes = airActionedFreezes,
            upcomingFlightsSection = upcomingFlightsSection,
            upcomingHotelSection = upcomingHotelSection,
            upcomingCarSection = upcomingCarSection,
            supportAction = supportAction,
            priceFreezeSupportAction = priceFreezeSupportAction,
            articleSections = articleSections,
            searchBar = searchBar,
        )
    }

    var searchQuery: String = ""

    /**
     * An empty query is ignored. The query is read at click time, so it reflects the latest typed
     * text.
     */
    val onSearchClicked: () -> Unit = {
        if (searchQuery.isNotEmpty()) {
            enqueue { it.withEffects(Effect.SearchClicked(searchQuery)) }
        }
    }

    companion object {
        @JvmStatic
        fun getPriceFreezeCounts(state: InnerState): PriceFreezeCounts {
            val freezes = state.lodgingPriceFreezes ?: emptyList()
            val frozenPrices = state.airFrozenPrices

            // A null list counts as zero. Air expired freezes are counted with isExpired, not by
            // comparing expiryState.
            val activeFreezes = freezes.count { it.expiryState == PriceFreeze.ExpiryState.Active } +
                (frozenPrices?.count { it.expiryState == FrozenPrice.ExpiryState.Active } ?: 0)

            val expiredFreezes = (frozenPrices?.count { it.isExpired } ?: 0) +
                freezes.count { it.expiryState == PriceFreeze.ExpiryState.Expired }

            val exchangedFreezes = (frozenPrices?.count { it.expiryState == FrozenPrice.ExpiryState.Exchanged } ?: 0) +
                freezes.count { it.expiryState == PriceFreeze.ExpiryState.Exchanged }

            val exercisedFreezes = (frozenPrices?.count { it.expiryState == FrozenPrice.ExpiryState.Exercised } ?: 0) +
                freezes.count { it.expiryState == PriceFreeze.ExpiryState.Exercised }
            return PriceFreezeCounts(
                activeFreezes = activeFreezes,
                expiredFreezes = expiredFreezes,
                exchangedFreezes = exchangedFreezes,
                exercisedFreezes = exercisedFreezes
            )
        }
    }

    fun createFreezeItems(
        state: InnerState,
        upcomingOnly: Boolean,
    ): State.Loaded.HelpCenterSection? {
        val counts = getPriceFreezeCounts(state)
        // This total counts every freeze state whatever upcomingOnly is. So when only past freezes
        // exist, the upcomingOnly call returns a section with no items rather than null.
        if (counts.activeFreezes + counts.expiredFreezes + counts.exchangedFreezes + counts.exercisedFreezes == 0) return null

        val seeAllCounts = getPriceFreezeCounts(state)
        // The See all threshold uses the total across both freeze sections. With 2 active and 2
        // expired freezes the total is 4, which is more than 3, so both sections get the action.
        val priceFreezesForSeeAll =
            seeAllCounts.activeFreezes + seeAllCounts.expiredFreezes + seeAllCounts.exchangedFreezes + seeAllCounts.exercisedFreezes > 3

        // Expiry state ordinals: 0 active, 1 and 4 exchanged, 2 and 5 expired, 3 exercised.
        val lodgingSortedPriceFreezes = state.lodgingPriceFreezes?.filter {
            // The filter keeps only Active or only non-Active, non-Unknown freezes. Unknown
            // therefore never reaches the ordinal whens below, where any unmatched ordinal throws.
            if (upcomingOnly) it.expiryState == PriceFreeze.ExpiryState.Active else {
                it.expiryState != PriceFreeze.ExpiryState.Active && it.expiryState != PriceFreeze.ExpiryState.Unknown
            }
        }?.map { freeze ->
            val onFreezeClicked: (PriceFreeze) -> Unit = { _ ->
                enqueue { it.withEffects(Effect.LodgingPriceFreezeClicked(freeze)) }
            }
            val expiryState = freeze.expiryState
            val item = HelpCenterItem(
                mainIllustration = freeze.metadata.images.firstOrNull()?.toIllustrations(),
                tag = R.drawable.ic_hotel.drawableValue(null),
                prominent = DrawableState.Gone,
                tagBackgroundColor = if (expiryState == PriceFreeze.ExpiryState.Active) {
                    ColorResource.Attr(R.attr.colorPrimary)
                } else {
                    ColorResource.Id(R.color.gray_80)
                },
                infoLabels = listOf(
                    if (expiryState == PriceFreeze.ExpiryState.Active) ItemTag.Hotel else ItemTag.HotelNotActive,
                    when (expiryState.ordinal) {
                        0 -> ItemTag.Active
                        1, 4 -> ItemTag.Exchanged
                        2, 5 -> ItemTag.Expired
                        3 -> ItemTag.Exercised
                        else -> throw NoWhenBranchMatchedException()
                    },
                ),
                title = freeze.metadata.name.textValue,
                description = com.eldevan.air.views.R.string.generic_a_dash_b.textValue(
                    TextResource.FormatArg.DateArg(freeze.travelDates.startDay, TextResource.DateFormat.DateLong),
                    TextResource.FormatArg.DateArg(freeze.travelDates.endDay, TextResource.DateFormat.DateLong),
                ),
                value = when (expiryState.ordinal) {
                    0 -> R.string.price_freeze_expires.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.copy.freezeExpiryTime)
                    )
                    1, 4 -> TextState.HtmlValue(
                        R.string.price_freeze_exchanged,
                        listOf(TextResource.FormatArg.GeneralArg(freeze.exchangedAt))
                    )
                    2, 5 -> R.string.price_freeze_expired.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.copy.freezeExpiryTime)
                    )
                    3 -> R.string.price_freeze_booked.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.exercisedAt)
                    )
                    else -> throw NoWhenBranchMatchedException()
                },
                price = when (expiryState) {
                    PriceFreeze.ExpiryState.Unknown -> TextState.Gone
                    else -> R.string.price_freeze_deposit_description_updated.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.deposit.total)
                    )
                },
                action = if (expiryState == PriceFreeze.ExpiryState.Active) onFreezeClicked.runWith(freeze) else {}
            )
            // This must match the ordinal mapping used for infoLabels and value above, so that the
            // sort key agrees with the label shown.
            val itemExpiryState = when (expiryState.ordinal) {
                0 -> HelpCenterItem.ExpiryState.Active
                1, 4 -> HelpCenterItem.ExpiryState.Exchanged
                2, 5 -> HelpCenterItem.ExpiryState.Expired
                3 -> HelpCenterItem.ExpiryState.Exercised
                else -> throw NoWhenBranchMatchedException()
            }
            SortedPriceFreeze(
                item = item,
                expiryState = itemExpiryState,
                startDay = freeze.travelDates.startDay,
            )
        } ?: emptyList()

        val airSortedPriceFreezes = state.airFrozenPrices?.filter {
            if (upcomingOnly) it.expiryState == FrozenPrice.ExpiryState.Active else {
                it.expiryState != FrozenPrice.ExpiryState.Active && it.expiryState != FrozenPrice.ExpiryState.Unknown
            }
        }?.map { freeze ->
            val onFreezeClicked: (FrozenPrice) -> Unit = { priceFreeze ->
                enqueue { it.withEffects(Effect.AirPriceFreezeClicked(priceFreeze)) }
            }
            val freezeSearchParams = freeze.searchParams
            val expiryState = freeze.expiryState
            // Air times are formatted with a timezone. Lodging values are passed as given, without
            // a date format.
            val dateFormat = TextResource.LocalDateTimeFormat.DateLongWithTimezone
            val item = HelpCenterItem(
                mainIllustration = freeze.illustrations,
                tag = R.drawable.ic_system_airplane_diagonal.drawableValue(null),
                prominent = DrawableState.Gone,
                tagBackgroundColor = if (expiryState == FrozenPrice.ExpiryState.Active) {
                    ColorResource.Attr(R.attr.colorPrimary)
                } else {
                    ColorResource.Id(R.color.gray_80)
                },
                infoLabels = listOf(
                    if (expiryState == FrozenPrice.ExpiryState.Active) ItemTag.Flight else ItemTag.FlightNotActive,
                    when (expiryState.ordinal) {
                        0 -> ItemTag.Active
                        1, 4 -> ItemTag.Exchanged
                        2, 5 -> ItemTag.Expired
                        3 -> ItemTag.Exercised
                        else -> throw NoWhenBranchMatchedException()
                    },
                ),
                title = R.string.generic_a_to_b.textValue(
                    TextResource.FormatArg.GeneralArg(freezeSearchParams.route.origin.name),
                    TextResource.FormatArg.GeneralArg(freezeSearchParams.route.destination.name),
                ),
                description = freezeSearchParams.travelDates.longDates,
                value = when (expiryState.ordinal) {
                    0 -> R.string.price_freeze_expires.textValue(
                        TextResource.FormatArg.LocalDateTimeArg(freeze.offer.expires.toLocalDateTime(), dateFormat)
                    )
                    // Without a refund time, the exchanged text is shown without a date.
                    1, 4 -> freeze.refundTime?.let {
                        R.string.price_freeze_exchanged.textValue(
                            TextResource.FormatArg.LocalDateTimeArg(it.toLocalDateTime(), dateFormat)
                        )
                    } ?: R.string.past_freezes_exchanged.textValue
                    2, 5 -> R.string.price_freeze_expired.textValue(
                        TextResource.FormatArg.LocalDateTimeArg(freeze.offer.expires.toLocalDateTime(), dateFormat)
                    )
                    // Without an exercise time, the booked text is shown without a date.
                    3 -> freeze.exerciseTime?.let {
                        R.string.price_freeze_booked.textValue(
                            TextResource.FormatArg.LocalDateTimeArg(it.toLocalDateTime(), dateFormat)
                        )
                    } ?: R.string.past_freezes_exercised.textValue
                    else -> throw NoWhenBranchMatchedException()
                },
                price = when (expiryState) {
                    FrozenPrice.ExpiryState.Unknown -> TextState.Gone
                    else -> R.string.price_freeze_deposit_description_updated.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.offer.payment.pricing.amount)
                    )
                },
                action = if (expiryState == FrozenPrice.ExpiryState.Active) onFreezeClicked.runWith(freeze) else {}
            )
            // Every non-active air freeze sorts as Expired, including exchanged and exercised
            // ones. Lodging freezes keep their exact state, so an exercised hotel freeze can sort
            // apart from an exercised flight freeze.
            SortedPriceFreeze(
                item = item,
                expiryState = if (expiryState != FrozenPrice.ExpiryState.Active) {
                    HelpCenterItem.ExpiryState.Expired
                } else {
                    HelpCenterItem.ExpiryState.Active
                },
                startDay = freezeSearchParams.travelDates.departure,
            )
        } ?: emptyList()

        // Items are ordered by the declaration order of HelpCenterItem.ExpiryState, then by
        // earliest trip start, mixing air and lodging freezes in one list.
        val allItemsSorted = (airSortedPriceFreezes + lodgingSortedPriceFreezes).sortedWith(
            compareBy<SortedPriceFreeze>({ it.expiryState }, { it.startDay })
        )
        // The section shows the first 3 sorted freezes, while See all receives the full sorted
        // list.
        val sortedPriceFreezes = allItemsSorted.map(SortedPriceFreeze::item)
        return State.Loaded.HelpCenterSection(
            title = R.string.price_freeze.textValue,
            item = sortedPriceFreezes.take(3),
            seeAllItems = sortedPriceFreezes,
            action = if (priceFreezesForSeeAll) (::onSeeAllClicked).runWith(TripType.Freeze) else null,
        )
    }
}
