/*
 * Base fragment for booking step loaders that turns each BookingStepEffect into a navigation or
 * tracking call. Subclasses supply the tracker, the booking step coordinator and a shopping
 * restart coordinator. The final consume method sends ChangeFlight to the restart coordinator and
 * every other effect to the booking step coordinator. For a price freeze refund, it notifies the
 * tracker first. Loader params reach the loader wrapped in WithBookingParams.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator

abstract class BookingStepLoaderFragment<PARAMS, RESULT> :
    LoaderFragment<BookingStepLoaderViewModelDelegate.WithBookingParams<PARAMS>, RESULT, BookingStepError, BookingStepEffect>() {

    abstract override val tracker: Tracker<BookingStepError>
    abstract override val coordinator: BookingStepLoaderCoordinator
    abstract val restartShoppingCoordinator: RestartableShoppingFlowCoordinator

    /**
     * Final so that subclasses keep this routing and only supply the collaborators it calls.
     */
    final override fun consume(event: BookingStepEffect) {
        when (val effect = event) {
            is BookingStepEffect.ChangeFlight -> restartShoppingCoordinator.restartShopping(effect.clearCache, effect.travelersCount)
            is BookingStepEffect.ContactSupportForPriceFreezeExerciseError -> coordinator.onRequestPriceFreezeSupport()
            is BookingStepEffect.GetRefundPriceFreezeNoAvailability -> {
                // Tracking runs before navigation and gets the full FrozenPrice, while the
                // coordinator receives only its id.
                tracker.trackPriceFreezeRefund(effect.frozenPrice)
                coordinator.onRequestPriceFreezeRefund(effect.frozenPrice.id)
            }
            is BookingStepEffect.NoAvailabilityChangePassengers -> coordinator.onChangePassengers(effect.errorActionTrackable)
            is BookingStepEffect.RequestHelp -> coordinator.onRequestHelp()
            is BookingStepEffect.SupportChat -> coordinator.onSupportChat(effect.supportChatAction)
            is BookingStepEffect.NoLapInfantDiscountAcknowledged -> coordinator.onNoLapInfantDiscountErrorAcknowledged()
            is BookingStepEffect.PaymentDeclinedAcknowledged -> coordinator.onPaymentDeclinedAcknowledged()
            is BookingStepEffect.MalformedRedressNumberAcknowledged -> coordinator.onMalformedRedressNumberAcknowledged()
            is BookingStepEffect.OpenLink -> coordinator.onOpenLink(effect.link, effect.appEmbedded)
            is BookingStepEffect.OpenRemoteUi -> coordinator.onOpenRemoteUi(effect.link)
            is BookingStepEffect.PublishStateRemoteUILink -> coordinator.handleBookingPaxError(
                effect.link,
                when (effect.linkType) {
                    // Translates each LinkType case to the ErrorType of the same name; the two
                    // sets match one to one.
                    BookingStepEffect.PublishStateRemoteUILink.LinkType.NoAvailability -> BookingPaxErrorCoordinator.ErrorType.NoAvailability
                    BookingStepEffect.PublishStateRemoteUILink.LinkType.Default -> BookingPaxErrorCoordinator.ErrorType.Default
                }
            )
            is BookingStepEffect.SkipSeatSelection -> coordinator.onSeatsSelectionLoadingError()
        }
    }

    /**
     * Adds the price freeze refund event to the base loader tracker. Every subclass tracker must
     * implement it because consume calls it.
     */
    interface Tracker<ERROR> : LoaderFragment.Tracker<ERROR> {
        fun trackPriceFreezeRefund(frozenPrice: FrozenPrice)
    }
}
