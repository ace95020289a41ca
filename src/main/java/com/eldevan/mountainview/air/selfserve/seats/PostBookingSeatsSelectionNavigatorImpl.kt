/*
 * Turns the steps of post-booking seat selection into screen navigation for one host activity.
 * Several methods build an Intent tagged with the constructor's contextId under "contextIdKey" and
 * pass it to activityStarter. The loader is shown as a fragment instead, and the price breakdown
 * is started through the activity itself. Adding a payment method and reading its result share
 * request code 5321: showAddPaymentMethod starts the screen, and handlePaymentActivityResult later
 * turns the returned extra into a coordinator result.
 */
package com.eldevan.mountainview.air.selfserve.seats

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.selfserve.seats.loader.PostBookingSeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodActivity
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodCoordinator
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.tripdetail.PaymentDetailActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.seats.toPriceDetailSections
import com.eldevan.mountainview.models.v2.seats.toPriceDetailTotalSection
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.mountainview.utils.ScreenResult
import com.eldevan.navigation.ActivityStarter
import com.eldevan.payment.method.PaymentMethod.Id

import org.koin.core.context.GlobalContext
import org.parceler.Parcels

class PostBookingSeatsSelectionNavigatorImpl(
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val contextId: String,
) : PostBookingSeatsSelectionNavigator {

    /**
     * Ends the host activity, and with it any fragment it holds, such as the loader added by
     * openSeatsSelectionLoader.
     */
    override fun close() { activity.finish() }

    override fun goBackToTripSummaryWithFailure(itinerary: Itinerary) {
        // Carries no extra beyond the itinerary, and no context id is attached, unlike the success
        // path.
        val intent = TripDetailActivity.intent(
            activity,
            itinerary,
            creator = null
        ).apply {
                // Assigning flags replaces any flags the factory set. If a trip detail activity is
                // already in the task, CLEAR_TOP finishes the activities above it, so the seat
                // screens are dropped.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        activityStarter.startActivity(intent, null)
    }

    override fun goBackToTripSummaryWithSuccess(itinerary: Itinerary,) {
        // Flags the summary to show the seats-added message and sends the Koin root scope's id
        // under "contextIdKey" in place of the constructor's contextId.
        val intent = TripDetailActivity.intent(
            activity,
            itinerary,
            creator = null
        ).putExtra("DisplaySeatsAddedMessage", true)
        .putExtra("contextIdKey",(GlobalContext.get().koin.rootScope.id))
                    .apply {
                        // As in the failure path, this assignment leaves CLEAR_TOP as the only
                        // flag.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
        activityStarter.startActivity(intent, null)
    }

    /**
     * Returns null for any other request code, for a cancelled result, and for an Ok result
     * without the "AffectedPaymentMethod" extra. For example, code 5321 with Ok data holding a
     * wrapped method gives CreatePaymentResult with that method's id.
     */
    override fun handlePaymentActivityResult(activityResult: ActivityResult):
            PostBookingSeatsPaymentMethodCoordinator.Result? =
        when (activityResult.requestCode) {
            // Must match the request code passed by showAddPaymentMethod.
            5321 -> {
                // Only a successful result carrying the added payment method yields a result
                val screenResult: ScreenResult<*, *>? = when (activityResult) {
                    is ActivityResult.Ok -> Parcels.unwrap<PaymentMethod>(
                        activityResult.data?.extras?.getParcelable<Parcelable>("AffectedPaymentMethod")
                    )?.let { ScreenResult.Success(it) }
                    is ActivityResult.Cancel -> ScreenResult.Cancel(Unit)
                }
                (screenResult as? ScreenResult.Success<*>)?.value?.let {
                    // The Success value is cast back to the booking PaymentMethod, and its id is
                    // wrapped in the payment library's Id type.
                    PostBookingSeatsPaymentMethodCoordinator.Result.CreatePaymentResult(Id((it as PaymentMethod).id!!))
                }
            }
            else -> null
        }

    override fun onOpenSeatsMapWebView(webViewSeatsId: Int, shouldOfferRedeemableFlaresUpdateUponSeatSelection: Boolean) {
        // Forwards the seat map id and the redeemable flag unchanged and adds contextId.
        val intent = SeatMapActivity.intent(activity, webViewSeatsId , shouldOfferRedeemableFlaresUpdateUponSeatSelection)
        .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openPaymentScreen() {
        val intent = Intent(activity, PostBookingSeatsPaymentActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openSeatsSelectionLoader() {
        val fragment = PostBookingSeatsSelectionLoaderFragment()
        // A new fragment has no arguments yet, so a fresh Bundle is made; any arguments that
        // already exist would be kept.
        val args = fragment.arguments ?: Bundle()
        args.putString("contextIdKey", contextId)
        fragment.arguments = args
        // Replaces whatever fills the activity's root content view. The "SeatsSelectionLoader" tag
        // lets the fragment be found again, and commit schedules the change rather than running it
        // at once.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "SeatsSelectionLoader")
            .commit()

    }

    override fun showAddPaymentMethod() {
        // Offers every supported payment method; the screen's result comes back to
        // handlePaymentActivityResult under code 5321.
        PaymentMethod.Supported.all.let { paymentMethods ->
            activityStarter.startActivityForResult(
                CreatePaymentMethodActivity.intent(
                    activity,
                    paymentMethods,
                    "Post Booking Seats",
                    false
                ).putExtra("contextIdKey", contextId),
                5321
            )
        }
    }

    override fun showPaymentMethodManagement() {

        val intent = Intent(activity, PostBookingSeatsPaymentMethodActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)

    }

    override fun showSeatsPriceBreakdown(seatsSelection: SeatsSelection, itinerary: Itinerary) {
        activity.run {
            // The total section comes first in the list, followed by the per-selection sections,
            // and both are built with the activity.
            val sections = seatsSelection.toPriceDetailTotalSection(activity) + seatsSelection.toPriceDetailSections(activity)
            // The currency comes from the itinerary's total pricing, not from the seat selection.
            val priceDetail = PriceDetail(
                sections,
                itinerary.itineraryPricing.pricing.totalPricing.currency,
                null,
            )
            // Started through the activity rather than activityStarter. The itinerary is wrapped
            // by Parceler, and the title is passed as a string resource id.
            startActivity(
                Intent(this, PaymentDetailActivity::class.java)
                    .putExtra("Itinerary", Parcels.wrap(itinerary))
                    .putExtra("PriceDetail", priceDetail)
                    .putExtra("ScreenTitle", R.string.seats_total_cost)
            )
        }
    }

    override fun showSeatsSelectionLanding() {
        // Reuses the booking-flow seat selection screen with IS_BOOKING_KEY set to false.
        val intent = Intent(activity, SeatsSelectionActivity::class.java)
            .putExtra("IS_BOOKING_KEY", false)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)

    }
}
