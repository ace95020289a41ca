/*
 * Turns one reservation's load stream into trip-summary screen state and one-shot effects. The
 * initial change sets a Loading state and emits an Initialize effect that carries onInitialize.
 * When that lambda runs, it subscribes to the manager's detail stream, and each emission passes
 * through trackAndMap and replaces InnerState. mapState then renders InnerState as Loading, as one
 * of two error states, or as Content with a fixed item list and a policy list. Content callbacks
 * are bound to this delegate's handlers, which only emit effects and keep the state as it is, so
 * nothing here leaves Loading until the view invokes onInitialize.
 */
package com.eldevan.mountainview.homes.trip.summary.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsManager
import com.eldevan.mountainview.homes.trip.summary.model.ReservationsLoadError
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation
import com.eldevan.mountainview.homes.trip.summary.model.TripStatus
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryTracker
import com.eldevan.mountainview.homes.trip.summary.views.R
import com.eldevan.mountainview.homes.trip.summary.views.model.PolicyItem
import com.eldevan.mountainview.homes.trip.summary.views.model.SupportLink
import com.eldevan.mountainview.homes.trip.summary.views.model.TripReservationItem
import com.eldevan.mountainview.homes.ui.core.mapper.toIcon
import com.eldevan.mountainview.homes.ui.core.mapper.toTitle
import com.eldevan.mountainview.homes.ui.core.model.HomesPriceBreakdown
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.tracking.event.Trackable

/**
 * Specific [BaseMviDelegate] for trip summary
 */
class HomesTripSummaryViewModelDelegate(
    reservationId: String,
    val isFromDeeplink: Boolean,
    homesReservationsManager: HomesReservationsManager,
    val tracker: HomesTripSummaryTracker
) : BaseMviDelegate<HomesTripSummaryViewModelDelegate.InnerState, HomesTripSummaryView.State, HomesTripSummaryView.Effect>() {

    /**
     * Runs only when invoked, which the view can do after receiving the Initialize effect. Each
     * emission becomes a change that ignores the current state, so a later Loading or Failure
     * emission overwrites content that had already loaded.
     */
    val onInitialize = {
        enqueue(
            homesReservationsManager.observeReservationDetails(reservationId)
                .map { data -> { _: InnerState -> trackAndMap(data) } }
        )
    }

    /**
     * Tracking sits inside the enqueued change, so it runs when the change is processed.
     * onViewPropertyClicked and onViewPropertyInfoClicked instead track before enqueueing.
     * mapState binds this lambda to the support link and the booking trackable through runWith.
     */
    val onLinkClicked = { link: JsonObject, trackable: Trackable ->
        enqueue {
            tracker.trackTappedSupport(trackable)
            withEffects(it, HomesTripSummaryView.Effect.OpenRemoteLink(link))
        }
    }

    /**
     * Records tracking for the booking, then emits ViewPropertyClicked; the state is not changed.
     */
    val onViewPropertyClicked: (TripReservation) -> Unit = { reservation ->
        tracker.trackTappedViewProperty(reservation.bookingTrackable)
        enqueue { withEffects(it, HomesTripSummaryView.Effect.ViewPropertyClicked(reservation)) }
    }

    /**
     * Records tracking for the booking, then emits ShowBottomSheet; the state is not changed.
     */
    val onViewPropertyInfoClicked: (TripReservation) -> Unit = { reservation ->
        tracker.trackTappedViewPropertyPolicy(reservation.bookingTrackable)
        enqueue { withEffects(it, HomesTripSummaryView.Effect.ShowBottomSheet) }
    }

    /**
     * A getter, so each access builds a fresh change: a Loading(Unit) state and an Initialize
     * effect that carries onInitialize.
     */
    override val initialChange: Change<InnerState, HomesTripSummaryView.Effect> get() {
        return withEffects(
            InnerState(Loading(Unit)),
            HomesTripSummaryView.Effect.Initialize(onInitialize)
        )
    }

    /**
     * This handler and the four below it return the received state unchanged and add one
     * navigation effect. dispatch turns each block into a no-argument callback that mapState hands
     * to the view.
     */
    val onCloseClicked: () -> Unit = dispatch {
        withEffects(it, HomesTripSummaryView.Effect.CloseScreen)
    }
    val deeplinkErrorDialogDismissClicked: () -> Unit = dispatch {
        withEffects(it, HomesTripSummaryView.Effect.OpenHomeScreen)
    }
    val searchHomesClicked: () -> Unit = dispatch {
        withEffects(it, HomesTripSummaryView.Effect.OpenSearchHomes)
    }
    val generalSupportClicked: () -> Unit = dispatch {
        withEffects(it, HomesTripSummaryView.Effect.OpenGeneralSupport)
    }
    val onHideBottomSheetClicked: () -> Unit = dispatch {
        withEffects(it, HomesTripSummaryView.Effect.HideBottomSheet)
    }

    /**
     * Builds a new State on each call and reads no fields other than the inner state,
     * isFromDeeplink and the handler lambdas. The Failure payload is never read, so every load
     * error renders the same way.
     */
    override fun mapState(innerState: InnerState): HomesTripSummaryView.State {
        return when (val data = innerState.reservation) {
            is Loading -> HomesTripSummaryView.State.Loading
            is Failure -> when (isFromDeeplink) {
                true -> HomesTripSummaryView.State.DeeplinkError(
                    onSearchHomesClicked = searchHomesClicked,
                    onCustomerSupportClicked = generalSupportClicked,
                    onDismissClicked = deeplinkErrorDialogDismissClicked
                )
                else -> HomesTripSummaryView.State.Error(onCloseClicked)
            }
            is Success -> {
                // Items are appended in a fixed order: Header, support carousel, property details,
                // price details and the more-info section. The view receives them in that order.
                val model = data.data
                val items = mutableListOf<TripReservationItem>()
                items += TripReservationItem.Header(
                    reservationIdLabel = TextState.HtmlValue(
                        R.string.homes_trip_summary_reservation_id_formatted,
                        listOf(TextResource.FormatArg.GeneralArg(model.id))
                    ),
                    imageUrl = model.imageUrl,
                    imagePlaceHolder = LoadingImage.Flat(DrawableResource.Id(R.drawable.ic_loading_screen_list_view)),
                    status = when (model.status) {
                        // Confirmed is the only status with a green badge. The other statuses
                        // share gray_10.
                        TripStatus.Confirmed -> Badge(
                            TextState.HtmlValue(R.string.homes_trip_summary_confirmed),
                            ColorResource.Id(R.color.green_20)
                        )
                        TripStatus.CancellationUnderReview -> Badge(
                            TextState.HtmlValue(R.string.homes_trip_summary_cancellation_under_review),
                            ColorResource.Id(R.color.gray_10)
                        )
                        TripStatus.Cancelled -> Badge(
                            TextState.HtmlValue(R.string.homes_trip_summary_cancelled),
                            ColorResource.Id(R.color.gray_10)
                        )
                        // An Unknown status still produces a Badge with a gray color, but its text
                        // is TextState.Gone.
                        TripStatus.Unknown -> Badge(
                            TextState.Gone,
                            ColorResource.Id(R.color.gray_10)
                        )
                    },
                    neighborhood = model.neighborhood.textValue,
                    name = model.name.textValue,
                    periodLabel = R.string.generic_a_dash_b.textValue(
                        TextResource.FormatArg.DateArg(
                            model.startDate,
                            TextResource.DateFormat.DateLong
                        ),
                        TextResource.FormatArg.DateArg(
                            model.endDate,
                            TextResource.DateFormat.DateLong
                        )
                    ),
                    sleepsLabel = R.string.homes_trip_summary_sleeps_label_formatted.textValue(
                        TextResource.FormatArg.NumeralArg(model.maxGuests)
                    ),
                    guestsLabel = R.plurals.homes_header_total_guest_format.textValue(
                        model.totalGuests,
                        TextResource.FormatArg.NumeralArg(model.totalGuests)
                    )
                )
                // The carousel item is added even when contactSupportLink is null, and in that
                // case its link list is empty.
                items += TripReservationItem.CarouseLinks(
                    mutableListOf<SupportLink>().apply {
                        // When the link is present, tapping it calls onLinkClicked with that link
                        // and the booking trackable.
                        model.contactSupportLink?.let {
                            add(
                                SupportLink(
                                    icon = R.drawable.ic_vip_support.drawableValue(),
                                    title = R.string.item_contact_support_link_title.textValue,
                                    onLinkClicked.runWith(it, model.bookingTrackable)
                                )
                            )
                        }
                    }
                )
                // The guest total is built by formatGuests from adults and children.
                // model.totalGuests, used in the header, is not used here.
                items += TripReservationItem.PropertyDetails(
                    name = model.name.textValue,
                    fullAddress = model.fullAddress.textValue,
                    totalGuestLabel = R.string.homes_property_details_total_guest_format.textValue(
                        TextResource.FormatArg.TextStateArg(formatGuests(model.adults, model.children))
                    ),
                    mainGuestLabel = when (model.mainGuest.middleName) {
                        null -> R.string.homes_property_details_main_guest_short_format.textValue(
                            TextResource.FormatArg.GeneralArg(model.mainGuest.givenName),
                            TextResource.FormatArg.GeneralArg(model.mainGuest.surname)
                        )
                        else -> R.string.homes_property_details_main_guest_full_format.textValue(
                            TextResource.FormatArg.GeneralArg(model.mainGuest.givenName),
                            TextResource.FormatArg.GeneralArg(model.mainGuest.middleName),
                            TextResource.FormatArg.GeneralArg(model.mainGuest.surname)
                        )
                    }
                )
                // Total and banner values are built below. The total row's fourth argument is the
                // nullable full-price text from savings, which is null whenever savings or
                // fullPrice is missing. Banners are null when announcementBanners is null. A
                // banner gets a tap callback only when it is Tapable.WithAction with a non-null
                // onTap, and that callback forwards its uniqueId and action to onPrimaryCta.
                items += TripReservationItem.PriceDetails(
                    priceDetails = mutableListOf<HomesPriceBreakdown>().apply {
                        // The nightly row always comes first. Its plural quantity and second
                        // argument are stayDaysCount, so 3 nights at a nightly price gives
                        // quantity 3 with arguments (price, 3). Its value is the subtotal, not the
                        // nightly price times the count.
                        model.priceDetails.let { price ->
                            add(
                                HomesPriceBreakdown(
                                    label = R.plurals.item_price_details_nightly_formatted.textValue(
                                        model.stayDaysCount,
                                        TextResource.FormatArg.GeneralArg(price.pricePerNight.price),
                                        TextResource.FormatArg.GeneralArg(model.stayDaysCount)
                                    ),
                                    value = price.subTotal.price.textValue,
                                    description = price.subTotal.description.textValue
                                )
                            )
                        }
                        // One row per fee, in list order, with label and price rendered as HTML.
                        for (fee in model.priceDetails.fees) {
                            add(
                                HomesPriceBreakdown(
                                    label = fee.label.htmlValue,
                                    value = fee.price.htmlValue,
                                    description = fee.description.textValue
                                )
                            )
                        }
                        // No rows are added when savings or its savings list is null. A null
                        // saving description becomes TextState.Gone.
                        model.priceDetails.savings?.savings?.forEach { saving ->
                            add(
                                HomesPriceBreakdown(
                                    label = TextState.HtmlValue(saving.label),
                                    value = TextState.HtmlValue(saving.price.text),
                                    description = saving.description?.textValue ?: TextState.Gone
                                )
                            )
                        }
                    },
                    total = model.priceDetails.total.let { price ->
                        HomesPriceBreakdown(
                            R.string.item_price_details_total_label.textValue,
                            price.price.textValue,
                            price.description.textValue,
                            model.priceDetails.savings?.fullPrice?.total?.text.textValue
                        )
                    },
                    banners = model.priceDetails.banners.announcementBanners?.map { announcement ->
                        announcement.component.toBannerView(
                            (announcement as? PossiblyTapable.Tapable.WithAction)?.onTap?.let { action ->
                                ::onPrimaryCta.runWith(
                                    announcement.component.uniqueId,
                                    action
                                )
                            }
                        )
                    }
                )
                // Both rows use the same forward icon. Their callbacks are bound to the current
                // model, so they track and emit for the reservation that was rendered.
                items += TripReservationItem.MoreInfoSection(
                    viewPropertyIcon = R.drawable.ic_system_forward.drawableValue(),
                    viewPropertyClicked = onViewPropertyClicked.runWith(model),
                    viewPropertyInfoIcon = R.drawable.ic_system_forward.drawableValue(),
                    viewPropertyInfoClicked = onViewPropertyInfoClicked.runWith(model)
                )
                // The merchant point-of-sale row is added first and only when its string is
                // non-empty. After it comes one row per rule, in model order, with icon and title
                // taken from the rule type.
                val rules = mutableListOf<PolicyItem>()
                if (model.merchantPointOfSale.isNotEmpty()) {
                    rules.add(
                        PolicyItem(
                            R.drawable.ic_system_wallet_solid,
                            R.string.merchant_point_of_sale.textValue,
                            model.merchantPointOfSale.textValue
                        )
                    )
                }
                model.rules.forEach { rule ->
                    rules.add(
                        PolicyItem(
                            rule.type.toIcon().iconId,
                            rule.type.toTitle(),
                            rule.description.textValue
                        )
                    )
                }
                // The close and hide-bottom-sheet callbacks are passed by position after the two
                // named lists.
                HomesTripSummaryView.State.Content(
                    reservationDetails = items,
                    policies = rules,
                    onCloseClicked,
                    onHideBottomSheetClicked
                )
            }
        }
    }

    /**
     * Holds only the loadable reservation. Loading carries Unit, and Success carries the
     * TripReservation that mapState renders.
     */
    data class InnerState(
        val reservation: LoadableData<Unit, TripReservation, ReservationsLoadError>
    )

    /**
     * Reachable only through the banner callbacks built in mapState. It emits a BannerAction with
     * the banner's unique id and action and leaves the state as it is.
     */
    private fun onPrimaryCta(uniqueId: String, action: Action) {
        enqueue {
            withEffects(
                it,
                HomesTripSummaryView.Effect.BannerAction(
                    uniqueId,
                    action
                )
            )
        }
    }

    /**
     * Called for every stream emission. The viewed-screen event is tracked on each Success, so a
     * stream that emits Success again tracks again. Loading and Failure are stored without
     * tracking.
     */
    private fun trackAndMap(data: LoadableData<Unit, TripReservation, ReservationsLoadError>):
            Change<InnerState, HomesTripSummaryView.Effect> {
        if (data is Success) {
            tracker.trackViewedScreen(data.data.bookingTrackable)
        }

        // asChange wraps the new state with no effects, so any earlier content is replaced
        // whatever the emission type.
        return asChange(
            InnerState(
                reservation = data
            )
        )
    }

    /**
     * Adults only, children only, or both combined when there are adults and children.
     */
    private fun formatGuests(adultCount: Int, childCount: Int): TextState.Value {
        // Both plural texts are built on every call, even though at most one of them, or the
        // combined format, is returned.
        val adultsText = R.plurals.adult.textValue(
            adultCount,
            TextResource.FormatArg.NumeralArg(adultCount)
        )
        val childrenText = R.plurals.child.textValue(
            childCount,
            TextResource.FormatArg.NumeralArg(childCount)
        )
        // adultCount == 0 is checked first, so (0, 0) returns the children text with count 0. (0,
        // 3) gives the children text alone, (2, 1) the combined format with adults then children,
        // and (2, 0) the adults text alone.
        return when {
            adultCount == 0 -> childrenText
            childCount != 0 -> R.string.homes_property_details_full_guests_format.textValue(
                TextResource.FormatArg.TextStateArg(adultsText),
                TextResource.FormatArg.TextStateArg(childrenText)
            )
            else -> adultsText
        }
    }
}
