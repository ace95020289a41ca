/*
 * Handles a click on the price-change dialog. When the button id is 1, it goes from the activity's
 * context id to that booking scope, reads the scope's shoppingContextId to reach a second Koin
 * scope, and asks that scope's RestartableShoppingFlowCoordinator to restart shopping. If any link
 * in that chain yields null, it logs an error and opens SinglePageLaunchActivity instead. In both
 * cases it then tracks a back-button event and finishes the activity. Any other id does nothing.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.dialog.ObservableDialog
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.navigation.getContextId

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class PriceChangeClickHandler(
    private val activity: HopperAppCompatActivity,
    private val screenshotProperties: Map<String, String>,
) : (ObservableDialog.OnClick.OnClickData) -> Unit {
    override fun invoke(onClickData: ObservableDialog.OnClick.OnClickData) {
        if (onClickData.buttonId == 1) {
            // Go back to the flight list of the shopping context, or restart the app when it is gone.
            activity.getContextId()?.let {
                activity.getKoin().getScope(it)
                    .get<BookingContextManager>()
                    .shoppingContextId
                    .let { contextId -> activity.getKoin().getScope(contextId) }
                    .getOrNull<RestartableShoppingFlowCoordinator> { parametersOf(activity) }
            }
                ?.restartShopping()
                ?: run {
                    // The logger is a local delegated property, so it is resolved only on this
                    // failure path.
                    val logger: Logger by getLogger()
                    logger.e(Exception("Failed to get a proper shop context to open the flight list"))
                    activity.startActivity(SinglePageLaunchActivity.getIntent(activity))
                }

            // Tracking and finishing come after the navigation call, so the restart or relaunch is
            // already requested when this activity closes.
            Option.of(screenshotProperties).foreach { properties -> activity.track(AirMixpanelEvent.BACK_BUTTON.contextualize(properties)) }
            activity.finish()
        }
    }
}
