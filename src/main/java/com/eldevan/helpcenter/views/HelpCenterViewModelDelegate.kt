/*
 * Builds the help center screen state from the help center content and from air bookings, lodging
 * reservations, car rentals and cross-domain price freezes. Everything is held in an InnerState
 * that enqueued changes fill in, and mapState turns it into the view State. The init block
 * enqueues two streams: one for the content, and one combineLatest over the trip sources that
 * replaces every trip list through setupWithBookings and emits effects. mapState returns Loading
 * until the air lists and lodging freezes are non-null, then builds the conversation, freeze,
 * flight, hotel, car, support, article and search sections. Handlers built with this reach back
 * into the class through enqueue, dispatch and accessOnSeeAllClicked.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.isExpired
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.Bookings
import com.eldevan.air.views.getLongDates
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.ground.model.CarRental
import com.eldevan.ground.rental.GroundRentalManager
import com.eldevan.helpcenter.HelpCenterContentProvider
import com.eldevan.helpcenter.api.HelpCenterContent
import com.eldevan.hopper_ui.views.getDrawableState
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

/**
 * Constructor flags are read only in init: isHelpCenterActivity decides whether the managers
 * reload, and shouldRefreshPriceFreeze decides whether the freeze cache is cleared before the
 * freeze stream is requested.
 */
class HelpCenterViewModelDelegate(
    helpCenterContentProvider: HelpCenterContentProvider,
    bookingManager: BookingManager,
    lodgingReservationsManager: LodgingReservationsManager,
    groundRentalManager: GroundRentalManager,
    isHelpCenterActivity: Boolean,
    shouldRefreshPriceFreeze: Boolean,
    val crossDomainPriceFreezesManager: CrossDomainPriceFreezesManager,
    val priceFreezeExperimentsManager: PriceFreezeExperimentsManager,
) : BaseMviDelegate<HelpCenterViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * Read each time as null, so TextStateBuilder gets no link click handler from this class.
     */
    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    init {
        // If the content request fails, onErrorComplete ends the stream without a change.
        // helpCenterContent then stays null, and mapState shows no header and no article sections,
        // but the screen can still leave Loading because content is not part of that check.
        enqueue(
            helpCenterContentProvider.getHelpCenterContent()
                .map<(InnerState) -> Change<InnerState, Effect>> { helpCenterContent ->
                    ChangeHelpCenterContent(this, helpCenterContent)
                }
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        )

        // Reloads run only for the help center activity. Errors from the air and ground reloads
        // are dropped by onErrorComplete, so a failed reload does not surface here.
        if (isHelpCenterActivity) {
            bookingManager.reload().onErrorComplete().subscribe()
            lodgingReservationsManager.reload()
            groundRentalManager.reload().onErrorComplete().subscribe()
        }
        // The cache is cleared before getAllPriceFreezes is called in the combineLatest below, so
        // that call runs against an emptied cache.
        if (shouldRefreshPriceFreeze) {
            crossDomainPriceFreezesManager.clearCache()
        }
        // combineLatest emits only after each of the five sources has emitted at least once, and
        // then again whenever any of them emits. Every emission rebuilds all trip lists and
        // effects from scratch. If any source fails, onErrorReturn emits one change that sets
        // every list to empty so mapState can leave Loading, and the stream then ends.
        // priceFreezeSupportData is not touched by that fallback, so it stays null if it was never
        // set.
        enqueue(
            Observables.combineLatest(
                bookingManager.upcomingBookings,
                bookingManager.pastBookings,
                lodgingReservationsManager.getReservations(),
                groundRentalManager.carRentals,
                crossDomainPriceFreezesManager.getAllPriceFreezes(),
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
                        upcomingTripsList = emptyList(),
                        pastTripsList = emptyList(),
                        priceFreezes = emptyList(),
                        reservations = emptyList(),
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
     * A null list means the source has not delivered yet, while an empty list means it delivered
     * nothing. mapState treats null air lists or null freeze lists as Loading. A null or empty
     * reservations or carRentals list only leaves out its section.
     */
    data class InnerState(
        val helpCenterContent: HelpCenterContent? = null,
        val upcomingTripsList: List<BookingDetails>? = null,
        val pastTripsList: List<BookingDetails>? = null,
        val priceFreezes: List<FrozenPrice>? = null,
        val reservations: List<LodgingReservation>? = null,
        val lodgingPriceFreezes: List<PriceFreeze>? = null,
        val carRentals: List<CarRental>? = null,
        val priceFreezeSupportData: PriceFreezeSupportData? = null
    )

    /**
     * All fields start null, so the first mapState call returns State.Loading.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * A null Bookings becomes an empty list. Upcoming trips are kept earliest departure first, past
     * trips latest departure first. ViewedHelpCenter is always emitted, followed by
     * PriceFreezeLoaded when at least one freeze exists.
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
        val state = innerState.copy(
            upcomingTripsList = upcomingBookings?.items?.sortedWith(UpcomingBookingsComparator()) ?: emptyList(),
            pastTripsList = pastBookings?.sortedWith(PastBookingsComparator()) ?: emptyList(),
            priceFreezes = airPriceFreezes,
            reservations = lodgingReservations,
            lodgingPriceFreezes = lodgingPriceFreezes,
            carRentals = carRentals,
            priceFreezeSupportData = supportData,
        )
        val counts = getPriceFreezeCounts(state)
        val effects = mutableListOf<Effect>(Effect.ViewedHelpCenter)
        if (counts.activeFreezes + counts.expiredFreezes + counts.exchangedFreezes + counts.exercisedFreezes > 0) {
            // The sum counts every freeze that getPriceFreezeCounts places in a state. For
            // example, one active air freeze plus one exchanged lodging freeze gives 1 + 0 + 1 + 0
            // = 2, so PriceFreezeLoaded is added after ViewedHelpCenter.
            effects.add(Effect.PriceFreezeLoaded(counts))
        }
        withEffects(state, effects)
    }

    /**
     * For the freeze type the cache is cleared before the effect is queued. The counts in
     * OnSeeAllClicked come from the state at the moment the enqueued change runs, not from the
     * state at the time of the click.
     */
    private fun onSeeAllClicked(tripType: TripType) {
        if (tripType == TripType.Freeze) {
            crossDomainPriceFreezesManager.clearCache()
        }
        enqueue { withEffects(it, Effect.OnSeeAllClicked(tripType, getPriceFreezeCounts(it))) }
    }

    /**
     * Lets the See all handlers beside this class reach onSeeAllClicked.
     */
    fun accessOnSeeAllClicked(tripType: TripType) = onSeeAllClicked(tripType)

    /**
     * Each early return leaves the whole screen in Loading. For example, content already loaded
     * but lodgingPriceFreezes still null gives State.Loading, while a null reservations or
     * carRentals list does not block the screen.
     */
    override fun mapState(innerState: InnerState): State {
        val upcomingAirBookings = innerState.upcomingTripsList ?: return State.Loading
        val airPastBookings = innerState.pastTripsList ?: return State.Loading
        val airFrozenPrices = innerState.priceFreezes ?: return State.Loading
        if (innerState.lodgingPriceFreezes == null) {
            return State.Loading
        }
        val content = innerState.helpCenterContent

        // The header is null when the content has not arrived or has no header.
        val header = content?.header?.let {
            HelpCenterHeader(
                illustration = it.illustration.getDrawableState(),
                title = it.title.htmlValue,
                subtitle = it.subtitle.htmlValue,
                backgroundColor = ColorResource.Hex(it.backgroundColor),
            )
        }

        // The conversations section is always present, with one fixed item, no full list and no
        // see all action.
        val visitSupportSection = State.Loaded.HelpCenterSection(
            title = R.string.conversations_title.textValue,
            partialItems = listOf(
                HelpCenterItem(
                    mainIllustration = "https://cdn.travel.example/ds/Thumb/Support/VIP@3x.png".toIllustrations(),
                    centerIcon = DrawableState.Gone,
                    topRightIcon = DrawableState.Gone,
                    thumbnailOverlay = null,
                    tags = emptyList(),
                    title = R.string.see_all_conversations.textValue,
                    subtitle = TextState.Gone,
                    description = TextState.Gone,
                    depositDescription = TextState.Gone,
                    action = ConversationItemClickedHandler(this)
                )
            ),
            allItems = emptyList(),
            seeAll = null
        )

        // true keeps only active freezes for the active section; false builds the past section
        // from expired and exchanged freezes. Either call returns null when no freeze exists at
        // all.
        val airFreezes = createFreezeItems(innerState, true)
        val airActionedFreezes = createFreezeItems(innerState, false)

        // The flights section is built when any air booking or air freeze exists; otherwise a
        // placeholder section appears. With no bookings and one air freeze, the section has empty
        // partialItems and allItems, because freezes go to their own sections.
        val upcomingFlightsSection = if (upcomingAirBookings.isNotEmpty() || airPastBookings.isNotEmpty() || airFrozenPrices.isNotEmpty()) {
            // Only bookings count toward see all, not freezes. For example, 2 upcoming plus 2 past
            // gives 4 > 3, so seeAll is set.
            val airForSeeAll = upcomingAirBookings.size + airPastBookings.size > 3
            // See all lists past and upcoming flights together, latest departure first.
            val bookingsSorted = (airPastBookings + upcomingAirBookings).sortedWith(AirDepartureDesc<BookingDetails>())
            // allItems holds every air booking, each wired to the all-items handler, while
            // partialItems below uses different handlers.
            val sectionItemsAll = bookingsSorted.map { booking ->
                booking.toHelpCenterItem(AirAllItemsBookingHandler(this))
            }
            // Upcoming and past bookings are each ordered by their own comparator before they are
            // picked.
            val sectionItemsEnd = upcomingAirBookings.sortedWith(AirDepartureAscA<BookingDetails>()).iterator()
            val airPastBookingsStartIterator = airPastBookings.sortedWith(AirDepartureAscB<BookingDetails>()).iterator()
            val items = mutableListOf<HelpCenterItem>()
            // Up to three upcoming bookings fill the partial list first.
            while (items.size < 3 && sectionItemsEnd.hasNext()) {
                items.add(
                    sectionItemsEnd.next().toHelpCenterItem(AirItemsBookingHandler(this))
                )
            }
            // A past booking is used only when there is no upcoming one, and then exactly one,
            // with the list handler. For example, 0 upcoming and 5 past gives one item and a
            // seeAll action, since 5 > 3.
            if (items.isEmpty() && airPastBookingsStartIterator.hasNext()) {
                items.add(
                    airPastBookingsStartIterator.next().toHelpCenterItem(AirItemsListBookingHandler(this))
                )
            }
            State.Loaded.HelpCenterSection(
                title = R.string.flights_title.textValue,
                partialItems = items,
                allItems = sectionItemsAll,
                seeAll = if (airForSeeAll) AirItemsSeeAllHandler(this).runWith(TripType.Air) else null,
            )
        } else {
            // The placeholder item uses NoOpCallback, so tapping it does nothing.
            State.Loaded.HelpCenterSection(
                title = R.string.bookings.textValue,
                partialItems = listOf(
                    HelpCenterItem(
                        mainIllustration = null,
                        centerIcon = R.drawable.ic_system_trips.drawableValue(null),
                        topRightIcon = DrawableState.Gone,
                        thumbnailOverlay = null,
                        tags = emptyList(),
                        title = R.string.no_upcoming_bookings.textValue,
                        subtitle = R.string.bookings_default_desc.textValue,
                        description = TextState.Gone,
                        depositDescription = TextState.Gone,
                        action = NoOpCallback
                    )
                ),
                allItems = emptyList(),
                seeAll = null
            )
        }

        // Stays null, and the screen has no hotel section, when reservations are null or empty.
        var upcomingHotelSection: State.Loaded.HelpCenterSection? = null

        innerState.reservations?.takeIf { it.isNotEmpty() }?.let { reservations ->
            val hotelForSeeAll = reservations.size > 3
            // The full list covers every reservation, whatever its dates.
            val lodgingSectionAll = reservations.sortedWith(LodgingCheckInDesc<LodgingReservation>()).map { reservation ->
                reservation.toHelpCenterItem(HotelAllItemsReservationHandler(this))
            }
            // Today is read once per mapState call. A reservation that checks out today counts as
            // current because the test below is >=.
            val nowDate = LocalDate()
            val lodgingIteratorEnd = reservations.filter { it.checkOutDate >= nowDate }.sortedWith(LodgingCheckOutAscA<LodgingReservation>()).iterator()
            val lodgingIteratorStart = reservations.filter { it.checkOutDate < nowDate }.sortedWith(LodgingCheckOutAscB<LodgingReservation>()).iterator()
            val items = mutableListOf<HelpCenterItem>()
            // Up to three current or future reservations fill the partial list.
            while (items.size < 3 && lodgingIteratorEnd.hasNext()) {
                items.add(
                    lodgingIteratorEnd.next().toHelpCenterItem(HotelItemsReservationHandler(this))
                )
            }
            // One past reservation is the fallback only when none are current. For example, 4
            // reservations all checked out gives one item and seeAll, since 4 > 3.
            if (items.isEmpty() && lodgingIteratorStart.hasNext()) {
                items.add(
                    lodgingIteratorStart.next().toHelpCenterItem(HotelItemsListReservationHandler(this))
                )
            }
            upcomingHotelSection = State.Loaded.HelpCenterSection(
                title = R.string.hotels_title.textValue,
                partialItems = items,
                allItems = lodgingSectionAll,
                seeAll = if (hotelForSeeAll) {
                    HotelItemsSeeAllHandler(this)
                        .runWith(
                            TripType.Hotel
                        )
                } else {
                    null
                },
            )
        }

        // Stays null, and the screen has no car section, when rentals are null or empty.
        var upcomingCarSection: State.Loaded.HelpCenterSection? = null
        innerState.carRentals?.takeIf { it.isNotEmpty() }?.let { rentals ->
            val rentalsForSeeAll = rentals.size > 3
            // Every rental goes into allItems, each wired to the all-items handler.
            val carSectionAll = rentals.sortedWith(CarRentalPickUpDesc<CarRental>()).map { rental ->
                rental.toHelpCenterItem(CarRentalAllItemsRentalHandler(this))
            }
            // The current time is read once. A rental counts as upcoming only when its drop-off is
            // strictly after now, so a drop-off at exactly now falls into the past list.
            val nowRental = LocalDateTime()
            val carIteratorEnd = rentals.filter { it.dropOffDateTime.isAfter(nowRental) }.sortedWith(CarRentalPickUpAsc<CarRental>()).iterator()
            val carIteratorStart = rentals.filter { !it.dropOffDateTime.isAfter(nowRental) }.sortedWith(CarRentalDropOffAsc<CarRental>()).iterator()
            val items = mutableListOf<HelpCenterItem>()
            // Up to three upcoming rentals fill the partial list, ordered by the pick-up
            // comparator.
            while (items.size < 3 && carIteratorEnd.hasNext()) {
                items.add(
                    carIteratorEnd.next().toHelpCenterItem(CarRentalItemsRentalHandler(this))
                )
            }
            // One past rental, taken from the drop-off ordering, is shown only when no upcoming
            // rental exists.
            if (items.isEmpty() && carIteratorStart.hasNext()) {
                items.add(
                    carIteratorStart.next().toHelpCenterItem(CarRentalItemsListRentalHandler(this))
                )
            }
            upcomingCarSection = State.Loaded.HelpCenterSection(
                title = R.string.car_title.textValue,
                partialItems = items,
                allItems = carSectionAll,
                seeAll = if (rentalsForSeeAll) CarRentalItemsSeeAllHandler(this).runWith(TripType.Ground) else null,
            )
        }

        // Both support actions are null until support data arrives. Each one captures the
        // innerState snapshot from this mapState call for its price freeze counts.
        val supportAction = innerState.priceFreezeSupportData?.let { supportData ->
            dispatch(PhoneNumberStateMapper(this, supportData, innerState))
        }
        val priceFreezeSupportAction = innerState.priceFreezeSupportData?.let { supportData ->
            dispatch(FaqLinkStateMapper(this, supportData, innerState))
        }

        // Stays empty when the content or its sections are null.
        var articleSections = listOf<HelpCenterArticles>()
        content?.sections?.let { sections ->
            articleSections = sections.map { section ->
                val onClick: (String, String) -> Unit = SupportArticleHandler(this)
                val sectionTitle = section.title.textValue
                val sectionItems = section.items.map { item ->
                    val title = item.title.textValue
                    Article(
                        icon = item.trailingIcon.toDrawableState(null),
                        title = title,
                        action = item.action?.let { onClick.runWith(item.title, it) } ?: NoOpCallback,
                    )
                }
                HelpCenterArticles(
                    title = sectionTitle,
                    articles = sectionItems,
                )
            }
        }
        // The query shown is whatever searchQuery holds when mapState runs. searchQuery lives
        // outside InnerState, and edits go through SearchQueryUpdater.
        val searchBar = HelpCenterSearchBar(
            searchQuery = EditableTextState(
                value = TextResource.Value(searchQuery),
                visibility = Visibility.Visible,
                update = SearchQueryUpdater(this)
            ),
            onSearchClicked = onSearchClicked
        )
        // The hotel, ground and freeze sections, the support actions and the header may be null
        // here. Conversations, air, articles and the search bar are always set.
        return State.Loaded(
            header = header,
            conversationsSection = visitSupportSection,
            activeFreezesSection = airFreezes,
            pastFreezesSection = airActionedFreezes,
            airSection = upcomingFlightsSection,
            hotelSection = upcomingHotelSection,
            groundSection = upcomingCarSection,
            openPriceFreezeFaq = priceFreezeSupportAction,
            callSupport = supportAction,
            articles = articleSections,
            helpCenterSearchBar = searchBar,
        )
    }

    /**
     * An empty string means nothing to submit: onSearchClicked ignores it.
     */
    var searchQuery: String = ""

    /**
     * searchQuery is checked at click time and read again inside the enqueued change, so the
     * submitted effect carries the value held when that change runs.
     */
    val onSearchClicked: () -> Unit = {
        if (searchQuery.isNotEmpty()) {
            enqueue { withEffects(it, Effect.SearchHelpCenterArticleSubmitted(searchQuery)) }
        }
    }

    /**
     * Wraps the new inner state and the effects to emit into one Change.
     */
    fun withEffects(state: InnerState, effects: List<Effect>): Change<InnerState, Effect> =
        Change(state, effects)

    /**
     * Example: lodging freezes in the Active, Exchanged and Unknown states, plus one expired and
     * one unexpired air freeze, give active 2, expired 1 and exchanged 1. The Unknown lodging
     * freeze is counted in no field.
     */
    fun getPriceFreezeCounts(state: InnerState): PriceFreezeCounts {
        val freezes = state.lodgingPriceFreezes ?: emptyList()
        val frozenPrices = state.priceFreezes

        // A null list counts as zero. Air freezes are either active or expired, counted with
        // isExpired; only lodging freezes can be exchanged. Neither kind has an exercised state.
        val activeFreezes = freezes.count { it.expiryState == PriceFreeze.ExpiryState.Active } +
            (frozenPrices?.count { !it.isExpired() } ?: 0)

        val expiredFreezes = (frozenPrices?.count { it.isExpired() } ?: 0) +
            freezes.count { it.expiryState == PriceFreeze.ExpiryState.Expired }

        val exchangedFreezes = freezes.count { it.expiryState == PriceFreeze.ExpiryState.Exchanged }

        return PriceFreezeCounts(
            activeFreezes = activeFreezes,
            expiredFreezes = expiredFreezes,
            exchangedFreezes = exchangedFreezes,
            exercisedFreezes = 0
        )
    }

    /**
     * Builds either the active freeze section (upcomingOnly) or the past freeze section from both
     * air and lodging freezes, as one list of at most three visible items.
     */
    fun createFreezeItems(
        state: InnerState,
        upcomingOnly: Boolean,
    ): State.Loaded.HelpCenterSection? {
        val counts = getPriceFreezeCounts(state)
        // The section is skipped only when no freeze exists in any state. With one active freeze
        // and nothing else, the past section is still returned, with empty items.
        if (counts.activeFreezes + counts.expiredFreezes + counts.exchangedFreezes + counts.exercisedFreezes == 0) return null

        // The see all check uses the total across all states, whatever upcomingOnly is. For
        // example, 2 active plus 2 expired gives 4 > 3, so both sections get seeAll even though
        // each shows only two items.
        val seeAllCounts = getPriceFreezeCounts(state)
        val priceFreezesForSeeAll =
            seeAllCounts.activeFreezes + seeAllCounts.expiredFreezes + seeAllCounts.exchangedFreezes + seeAllCounts.exercisedFreezes > 3

        val lodgingSortedPriceFreezes = state.lodgingPriceFreezes?.filter {
            // The filter keeps only Active or only non-Active, non-Unknown freezes, so Unknown
            // never reaches the whens below.
            if (upcomingOnly) it.expiryState == PriceFreeze.ExpiryState.Active else {
                it.expiryState != PriceFreeze.ExpiryState.Active && it.expiryState != PriceFreeze.ExpiryState.Unknown
            }
        }?.map { freeze ->
            val expiryState = freeze.expiryState
            // After the filter, else covers Expired only, so every lodging freeze maps to one of
            // the three item states.
            val itemExpiryState = when (expiryState) {
                PriceFreeze.ExpiryState.Active -> HelpCenterItem.ExpiryState.Active
                PriceFreeze.ExpiryState.Exchanged -> HelpCenterItem.ExpiryState.Exchanged
                else -> HelpCenterItem.ExpiryState.Expired
            }
            // The first image, if any, is the thumbnail. Active freezes get the primary color
            // overlay, and all others get gray.
            val item = HelpCenterItem(
                mainIllustration = freeze.metadata.images.firstOrNull()?.toIllustrations(),
                centerIcon = R.drawable.ic_hotel.drawableValue(null),
                topRightIcon = DrawableState.Gone,
                thumbnailOverlay = if (expiryState == PriceFreeze.ExpiryState.Active) {
                    ColorResource.Attr(R.attr.colorPrimary)
                } else {
                    ColorResource.Id(R.color.gray_80)
                },
                tags = listOf(
                    if (expiryState == PriceFreeze.ExpiryState.Active) ItemTag.Hotel else ItemTag.HotelNotActive,
                    when (itemExpiryState) {
                        HelpCenterItem.ExpiryState.Active -> ItemTag.Active
                        HelpCenterItem.ExpiryState.Exchanged -> ItemTag.Exchanged
                        HelpCenterItem.ExpiryState.Expired -> ItemTag.Expired
                    },
                ),
                title = freeze.metadata.name.textValue,
                subtitle = com.eldevan.air.views.R.string.generic_a_dash_b.textValue(
                    TextResource.FormatArg.DateArg(freeze.travelDates.startDay, TextResource.DateFormat.DateLong),
                    TextResource.FormatArg.DateArg(freeze.travelDates.endDay, TextResource.DateFormat.DateLong),
                ),
                description = when (itemExpiryState) {
                    HelpCenterItem.ExpiryState.Active -> R.string.price_freeze_expires.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.copy.freezeExpiryTime)
                    )
                    HelpCenterItem.ExpiryState.Exchanged -> TextState.HtmlValue(
                        R.string.price_freeze_exchanged,
                        listOf(TextResource.FormatArg.GeneralArg(freeze.exchangedAt))
                    )
                    HelpCenterItem.ExpiryState.Expired -> R.string.price_freeze_expired.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.copy.freezeExpiryTime)
                    )
                },
                depositDescription = when (expiryState) {
                    PriceFreeze.ExpiryState.Unknown -> TextState.Gone
                    else -> R.string.price_freeze_deposit_description_updated.textValue(
                        TextResource.FormatArg.GeneralArg(freeze.deposit.total)
                    )
                },
                action = if (expiryState == PriceFreeze.ExpiryState.Active) {
                    { enqueue(LodgingPriceFreezeClickedEffect(this, freeze)) }
                } else NoOpCallback
            )
            // departureDate is the trip start day, used as the second sort key below.
            SortedPriceFreeze(
                item = item,
                state = itemExpiryState,
                departureDate = freeze.travelDates.startDay,
            )
        } ?: emptyList()

        // Air freezes split on isExpired alone: unexpired go to the active section and expired to
        // the past one. There is no exchanged state for air.
        val airSortedPriceFreezes = state.priceFreezes?.filter {
            if (upcomingOnly) !it.isExpired() else it.isExpired()
        }?.map { freeze ->
            val freezeSearchParams = freeze.searchParams
            // isActive drives the tags, the overlay, the description and whether a tap does
            // anything.
            val isActive = !freeze.isExpired()
            val dateFormat = TextResource.LocalDateTimeFormat.DateLongWithTimezone
            // The title is the route origin to destination. The subtitle is the long travel dates.
            val item = HelpCenterItem(
                mainIllustration = freeze.illustrations,
                centerIcon = R.drawable.ic_system_airplane_diagonal.drawableValue(null),
                topRightIcon = DrawableState.Gone,
                thumbnailOverlay = if (isActive) {
                    ColorResource.Attr(R.attr.colorPrimary)
                } else {
                    ColorResource.Id(R.color.gray_80)
                },
                tags = listOf(
                    if (isActive) ItemTag.Flight else ItemTag.PastFlight,
                    if (isActive) ItemTag.Active else ItemTag.Expired,
                ),
                title = R.string.generic_a_to_b.textValue(
                    TextResource.FormatArg.GeneralArg(freezeSearchParams.route.origin.name),
                    TextResource.FormatArg.GeneralArg(freezeSearchParams.route.destination.name),
                ),
                subtitle = freezeSearchParams.travelDates.getLongDates(),
                description = if (isActive) {
                    // Both branches format the same offer expiry time with the timezone-aware long
                    // date format; only the string differs.
                    R.string.price_freeze_expires.textValue(
                        TextResource.FormatArg.LocalDateTimeArg(freeze.offer.expires.toLocalDateTime(), dateFormat)
                    )
                } else {
                    R.string.price_freeze_expired.textValue(
                        TextResource.FormatArg.LocalDateTimeArg(freeze.offer.expires.toLocalDateTime(), dateFormat)
                    )
                },
                depositDescription = R.string.price_freeze_deposit_description_updated.textValue(
                    TextResource.FormatArg.GeneralArg(freeze.offer.payment.pricing.amount)
                ),
                action = if (isActive) {
                    { enqueue(AirPriceFreezeClickedEffect(this, freeze)) }
                } else NoOpCallback
            )
            // Air items use the departure date as the sort key, matching the lodging start day.
            SortedPriceFreeze(
                item = item,
                state = if (isActive) HelpCenterItem.ExpiryState.Active else HelpCenterItem.ExpiryState.Expired,
                departureDate = freezeSearchParams.travelDates.departure,
            )
        } ?: emptyList()

        // Items are ordered by the declaration order of HelpCenterItem.ExpiryState, then by
        // earliest departure, mixing air and lodging freezes in one list.
        val allItemsSorted = (airSortedPriceFreezes + lodgingSortedPriceFreezes).sortedWith(
            compareBy(SortedFreezeState, SortedFreezeDepartureDate)
        )
        // The sort keys are dropped once ordering is done.
        val sortedPriceFreezes = allItemsSorted.map(SortedPriceFreeze::item)
        // Both sections share the price freeze title. partialItems takes the first three sorted
        // items, and allItems keeps all of them.
        return State.Loaded.HelpCenterSection(
            title = R.string.price_freeze.textValue,
            partialItems = sortedPriceFreezes.take(3),
            allItems = sortedPriceFreezes,
            seeAll = if (priceFreezesForSeeAll) FreezeSeeAllHandler(this).runWith(TripType.Freeze) else null,
        )
    }
}
