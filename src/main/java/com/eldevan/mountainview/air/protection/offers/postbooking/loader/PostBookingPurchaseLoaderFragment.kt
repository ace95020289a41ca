/*
 * Subclass of the shared post-booking purchase loader screen that supplies its injected
 * coordinator, offer tracker and view model, a fallback confirmation text and a purchase-failure
 * dialog. The three collaborators come from scoped injection delegates, and the view model
 * receives this fragment as its parameter. On failure the error is tracked first. A non-cancelable
 * dialog then offers a positive button that routes to the coordinator's get-help path and a
 * negative button that does nothing.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import android.content.DialogInterface
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingOfferTracker
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverCoordinator
import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseViewModel
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable
import org.koin.core.parameter.parametersOf

internal class PostBookingPurchaseLoaderFragment :
    com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseLoaderFragment() {

    companion object {
        /**
         * Key built from this class's fully qualified name plus the ".acceptedChoiceId" suffix.
         */
        val ACCEPTED_CHOICE_IDS = PostBookingPurchaseLoaderFragment::class.java.getName()+".acceptedChoiceId"
    }

    override val bunnyId: String = "postBookingPurchase"
    override val postBookingTakeoverCoordinator: PostBookingTakeoverCoordinator by unsafeInjectScoped()
    override val postBookingOfferTracker: PostBookingOfferTracker by unsafeInjectScoped()
    override val viewModel: PostBookingPurchaseViewModel by unsafeInjectScoped { parametersOf(this) }

    override fun handleMessageText(message: String): String {
        // Empty or whitespace-only messages fall back to the localized added-to-your-trip string,
        // and if the fragment has no activity the result is an empty string.
        return message.takeUnless { it.isBlank() } ?: activity?.getString(R.string.trip_extras_added_to_your_trip).orEmpty()
    }

    override fun showErrorDialog(error: Trackable?) {
        // A null error skips tracking, but the dialog below is still shown.
        error?.also(postBookingOfferTracker::trackPostBookingOfferPurchaseFailed)

        val coordinator = postBookingTakeoverCoordinator
        // Without an attached activity no dialog appears, although the failure was already tracked
        // above.
        activity?.let { activity ->
            ErrorDialog.Builder(activity)
                .setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
                .setTitle(R.string.ss_error_title)
                .setMessage(R.string.ss_quote_error_message)
                .setCancelable(false)
                .create()
                .apply {
                    // Positive button routes to the coordinator's get-help path.
                    setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.get_help),
                        GetHelpClickListener(coordinator)
                    )
                    // Negative button only closes, since its listener does nothing.
                    setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        getString(com.eldevan.remote_ui.R.string.close_dialog),
                        CloseClickListener()
                    )
                }.show()
        }
    }
}
