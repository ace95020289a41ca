/*
 * Turns a booked lodging reservation into the trip summary screen's state and relays user taps as
 * effects. Construction seeds InnerState with the reservation and any live team-buy countdown
 * view, queues a viewed-tracking effect, and, for an unexpired Start team-buy, schedules a timer
 * that rebuilds the team-buy view at expiration. mapState derives the whole Loaded view state from
 * InnerState on every call. The click lambdas and private handlers enqueue functions of the
 * current state that either toggle the share dialog flag or pass the state through with a
 * navigation or tracking effect. In the shown code only the share dialog flag and the team-buy
 * view are ever changed by copy; the reservation stays as given.
 */
package com.eldevan.mountainview.lodging.trip.summary

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.savingsummary.toView
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.booking.model.TeamBuyReservationDetails
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.model.booking.UnifiedSlimPayment
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.trackable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * The reservation lives both in InnerState and as a constructor parameter that onViewProperty
 * reads directly; gson is used only to parse the about-team link.
 */
class TripSummaryViewModelDelegate(
    reservation: LodgingReservation,
    val gson: Gson
) : BaseMviDelegate<TripSummaryViewModelDelegate.InnerState, ViewState, Effect>() {

    /**
     * Immutable screen state; every update builds a new value with copy rather than changing
     * fields.
     */
    data class InnerState(
        val reservation: LodgingReservation,
        val showTeamBuyShareDialog: Boolean,
        val teamBuyReservationView: TeamBuyReservationView?,
    )

    /**
     * Assigned at the end of init, after the tracking function and the expiry timer have already
     * been queued.
     */
    override val initialChange: Change<InnerState, Effect>

    /**
     * Returns the team-buy countdown view, or null when nothing should show: a Join entry and a
     * Start whose expiration is not after now both give null. An unexpired Start with more than
     * one user gets TeamRequirementsMet, which adds a text carrying the user count; one or fewer
     * users gets TeamRequirementsPending. For example, a Start expiring tomorrow gives Met with
     * userCount 3 and Pending with userCount 1. The expiration reaches the string resources as an
     * ISO date-time string.
     */
    fun getTeamBuyPendingView(teamBuyReservationDetails: TeamBuyReservationDetails) =
        when (teamBuyReservationDetails) {
            TeamBuyReservationDetails.Join -> null
            is TeamBuyReservationDetails.Start -> {
                // Evaluated at call time, so the same details give null once the expiration has
                // passed; the timer in init relies on this to clear the view.
                if (teamBuyReservationDetails.expirationDateTime.isAfterNow) {
                    if (teamBuyReservationDetails.userCount > 1) {
                        // Both texts format the same expiration string; the second also takes
                        // userCount as a numeral argument.
                        TeamBuyReservationView.TeamRequirementsMet(
                            timeRemaining = TextState.HtmlValue(
                                TextResource.Id(
                                    R.string.countdown,
                                    listOf(
                                        TextResource.FormatArg.GeneralArg(
                                            ISODateTimeFormat.dateTime()
                                                .print(teamBuyReservationDetails.expirationDateTime)
                                        )
                                    )
                                )
                            ),
                            timeRemainingWithTeamCount = TextState.HtmlValue(
                                TextResource.Id(
                                    R.string.n_time_remaining_n_people_in_team,
                                    listOf(
                                        TextResource.FormatArg.GeneralArg(
                                            ISODateTimeFormat.dateTime()
                                                .print(teamBuyReservationDetails.expirationDateTime)
                                        ),
                                        TextResource.FormatArg.NumeralArg(teamBuyReservationDetails.userCount),
                                    )
                                )
                            ),
                            shareLinks = teamBuyReservationDetails.shareLinks,
                            onInviteButtonClicked = ::inviteButtonClicked,
                            onTeamShareDialogDismiss = ::teamShareDialogDismiss,
                            onAboutTeamClicked = (::aboutTeamClicked).runWith(
                                teamBuyReservationDetails.howDoesItWorkLink
                            )
                        )
                    } else {
                        // Gets the same callbacks as the Met branch but has no team-count text.
                        TeamBuyReservationView.TeamRequirementsPending(
                            timeRemaining = TextState.HtmlValue(
                                TextResource.Id(
                                    R.string.countdown,
                                    listOf(
                                        TextResource.FormatArg.GeneralArg(
                                            ISODateTimeFormat.dateTime()
                                                .print(teamBuyReservationDetails.expirationDateTime)
                                        )
                                    )
                                )
                            ),
                            shareLinks = teamBuyReservationDetails.shareLinks,
                            onInviteButtonClicked = ::inviteButtonClicked,
                            onTeamShareDialogDismiss = ::teamShareDialogDismiss,
                            onAboutTeamClicked = (::aboutTeamClicked).runWith(
                                teamBuyReservationDetails.howDoesItWorkLink
                            )
                        )
                    }
                } else null
            }
        }

    init {
        // Passes the initial state through unchanged so the only result is the viewed-tracking
        // effect carrying the reservation's tracking properties.
        enqueue {
            withEffects(
                it,
                Effect.OnTripSummaryViewed(trackable { putAll(reservation.trackingProperties) }),
            )
        }

        // Refresh the team buy view once the team expires
        reservation.teamBuyReservationDetails.let { details ->
            if (details is TeamBuyReservationDetails.Start && details.expirationDateTime.isAfterNow) {
                // Queues a stream instead of a single function: when the timer emits, the item
                // becomes a function that rebuilds teamBuyReservationView from the same details
                // against whatever state is current then.
                enqueue(
                    Observable.just(details).flatMap {
                        // The delay is expiration minus now in milliseconds; for example, an
                        // expiration 90 000 ms away gives a 90-second timer. When it fires,
                        // getTeamBuyPendingView normally finds the expiration passed and returns
                        // null, removing the countdown.
                        Observable.timer(
                            it.expirationDateTime.millis - DateTime().millis,
                            TimeUnit.MILLISECONDS
                        )
                            .map { details }
                    }.map {
                        { innerState: InnerState ->
                            asChange(
                                innerState.copy(
                                    teamBuyReservationView = getTeamBuyPendingView(
                                        teamBuyReservationDetails = details
                                    )
                                )
                            )
                        }
                    })
            }
        }


        // The starting view comes from the same builder, so an expired Start or a Join starts as
        // null; the share dialog always starts closed.
        initialChange = InnerState(
            reservation = reservation,
            showTeamBuyShareDialog = false,
            teamBuyReservationView = reservation.teamBuyReservationDetails?.let(
                ::getTeamBuyPendingView
            ),
        ).asChange()
    }

    /**
     * Bound into both team-buy views; opens the share dialog and emits an invite tracking effect.
     */
    private fun inviteButtonClicked() {
        enqueue { innerState ->
            withEffects(
                innerState.copy(
                    showTeamBuyShareDialog = true
                ),
                Effect.OnInviteButtonClicked(trackable {
                    // Reads the tracking properties from the current state's reservation, not from
                    // the constructor parameter.
                    putAll(innerState.reservation.trackingProperties)
                }),
            )
        }
    }

    /**
     * Only clears the dialog flag; no effect is emitted.
     */
    private fun teamShareDialogDismiss() {
        enqueue { innerState ->
            asChange(
                innerState.copy(showTeamBuyShareDialog = false),
            )
        }
    }

    /**
     * The link is kept as raw JSON in the team-buy details and is turned into a RemoteUILink with
     * gson only when the user taps.
     */
    private fun aboutTeamClicked(howDoesItWorkLink: JsonObject) {
        enqueue {
            withEffects(
                it,
                Effect.OnAboutTeamClicked(
                    gson.fromJson(howDoesItWorkLink, RemoteUILink::class.java)
                )
            )
        }
    }

    /**
     * Tap handler bound per tappable savings row; forwards the row's unique id and action
     * unchanged inside an effect.
     */
    private fun onSavingsSummaryItemTapped(uniqueId: String, action: Action) {
        enqueue {
            withEffects(it, Effect.SavingsSummaryTapped(uniqueId, action))
        }
    }

    /**
     * Pure mapping from InnerState. A savings row gets a tap handler only when it is a
     * Tapable.WithAction. The boolean passed to toView is false for any item equal to the last
     * one. An empty list maps to an empty list without ever calling last().
     */
    override fun mapState(innerState: InnerState): ViewState {
        val reservation = innerState.reservation

        // Holds at most one item, the manage-booking entry, which is added only when the
        // reservation has a VIP support menu; showCarousel is true exactly when that item exists.
        val carouselItems = arrayListOf<CarouselItem>().apply {
            reservation.vipSupportMenu?.let { vipSupportMenu ->
                val iconRes = if (reservation.vipSupportPrice != null) {
                    // A VIP support price selects the VIP icon and a menu without a price falls
                    // back to the bear icon; isVIP below uses the same non-null test.
                    R.drawable.vip_support
                } else {
                    R.drawable.thumb_support_bear
                }
                add(
                    CarouselItem(
                        iconResource = DrawableState.Value(iconRes),
                        titleTextResource = R.string.manage_booking_title.getTextValue(),
                        subtitleTextResource = R.string.manage_booking_subtitle.getTextValue(),
                        onItemClicked = onVIPSupport.runWith(
                            vipSupportMenu
                        )
                    )
                )
            }

        }

        // Needs at least one guest, because guestName uses first(), which throws on an empty list.
        // The price breakdown uses userPricing when it is non-null and the base pricing otherwise,
        // and currency is picked the same way.
        return ViewState.Loaded(
            id = reservation.reservationId,
            name = reservation.lodgingData.name,
            location = reservation.lodgingData.details.address,
            phone = reservation.lodgingData.phoneNumber,
            checkInTime = reservation.checkInDate,
            checkOutTime = reservation.checkOutDate,
            travelDates = TravelDates(
                startDay = reservation.checkInDate,
                endDay = reservation.checkOutDate
            ),
            roomType = reservation.roomType,
            guestName = reservation.guests.first().givenName,
            paymentMethodText = when (val payment = reservation.unifiedPaymentMethod) {
                is UnifiedSlimPayment.SlimApm -> {
                    // Only these four alternative payment types get a named text; any other type
                    // shows the no-payment text.
                    when (payment.paymentMethodType) {
                        UnifiedSlimPayment.SlimApm.PaymentMethodType.KlarnaPayOverTime -> TextState.Value(R.string.trip_summary_paid_with_klarna)
                        UnifiedSlimPayment.SlimApm.PaymentMethodType.Atome -> TextState.Value(R.string.trip_summary_paid_with_atome)
                        UnifiedSlimPayment.SlimApm.PaymentMethodType.Affirm -> TextState.Value(R.string.trip_summary_paid_with_affirm)
                        UnifiedSlimPayment.SlimApm.PaymentMethodType.PayPal -> TextState.Value(R.string.trip_summary_paid_with_paypal)
                        else -> TextState.Value(R.string.trip_summary_card_details_no_payment)
                    }
                }
                is UnifiedSlimPayment.SlimCreditCard -> {
                    // Fills the two arguments of trip_summary_card_details with cardType first and
                    // numberDisplay second.
                    TextState.Value(
                        valueId = R.string.trip_summary_card_details,
                        valueArgs = arrayOf(
                            TextResource.FormatArg.GeneralArg(payment.cardType),
                            TextResource.FormatArg.GeneralArg(payment.numberDisplay)
                        )
                    )
                }
                else -> {
                    // Any other payment, including a null one, shows the no-payment text.
                    TextState.Value(R.string.trip_summary_card_details_no_payment)
                }
            },

            priceBreakdown = reservation.userPricing ?: reservation.pricing,
            currency = reservation.userPricing?.currency ?: reservation.pricing.currency,
            checkInInstructions = reservation.policies,
            onViewLocation = onViewLocation,
            onViewGuest = onViewGuest,
            onViewPayment = onViewPayment,
            onViewProperty = onViewProperty,
            onViewPolicies = onViewPolicies,
            carouselItems = carouselItems,
            showCarousel = carouselItems.isNotEmpty(),
            isVIP = innerState.reservation.vipSupportPrice != null,
            showTeamBuyShareDialog = innerState.showTeamBuyShareDialog,
            savingsSummary = reservation.savingsSummaryItems.mapTo(ArrayList()) { item ->
                item.component.toView(
                    (item as? PossiblyTapable.Tapable.WithAction<ContentModelData.Component.SavingsSummaryItem, Action>)?.let {
                        (::onSavingsSummaryItemTapped).runWith(
                            it.component.uniqueId,
                            it.onTap,
                        )
                    },
                    item != reservation.savingsSummaryItems.last()
                )
            },
            // The reservation carries no group booking entry point here.
            groupStatusEntryPoint = null,
            hotelConfirmationCode = reservation.hotelConfirmationCode,
            teamBuyPendingView = innerState.teamBuyReservationView
        )
    }

    /**
     * Navigation callbacks handed to the view state by mapState; each passes the state through
     * unchanged and emits one effect.
     */
    private val onViewLocation = { enqueue { withEffects(it, Effect.OnViewLocation) } }
    private val onViewGuest = { enqueue { withEffects(it, Effect.OnViewGuest) } }
    private val onViewPayment = { enqueue { withEffects(it, Effect.OnViewPayment) } }

    /**
     * Builds the property effect from the constructor's reservation. Adults and children are
     * counted by guest type, and guests of any other type are not counted; for example, two adults
     * and one child give adults 2 and children 1. Pet-friendly is fixed to false and the children
     * ages list is empty.
     */
    private val onViewProperty = {
        enqueue {
            withEffects(
                it, Effect.OnViewProperty(
                    guestCount = LodgingGuestCount(
                        adults = reservation.guests.count { it.guestType == Guest.GuestType.Adult },
                        children = reservation.guests.count { it.guestType == Guest.GuestType.Child },
                        isPetFriendly = false,
                        childrenAges = listOf(),
                    ),
                    travelDates = TravelDates(reservation.checkInDate, reservation.checkOutDate),
                    lodgingData = reservation.lodgingData
                )
            )
        }
    }

    private val onViewPolicies = { enqueue { withEffects(it, Effect.OnViewPolicies) } }

    /**
     * Takes the menu as an argument so that mapState can bind the reservation's menu into the
     * carousel item's click handler.
     */
    private val onVIPSupport = { supportMenu: LodgingReservation.VipSupportMenu ->
        enqueue { withEffects(it, Effect.OnVIPSupport(supportMenu)) }
    }

}
