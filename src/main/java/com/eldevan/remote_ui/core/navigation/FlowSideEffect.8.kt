package com.eldevan.remote_ui.core.navigation

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ComponentContainer
import java.util.Currency

/**
 * Sealed, so an exhaustive `when` over these effects must handle every subtype; adding one fails
 * such handlers at compile time.
 */
sealed class FlowSideEffect {

    data class UpdateAppPreferences(
        val language: String,
        val currency: Currency
    ) : FlowSideEffect()

    data class TrackingPing(
        val rawUrl: String
    ) : FlowSideEffect()

    data class ToastNavigationAction(
        val components: List<ComponentContainer>,
        val duration: Double,
    ) : FlowSideEffect()

    sealed class SystemActions : FlowSideEffect() {
        data class CopyToClipboard(val value: String) : SystemActions()
        data class ReadFromClipboardAction(val action: List<Deferred<Action>>) : SystemActions()
        data class ScrollTo(val target: Target, val location: Location, val animated: Boolean) : SystemActions() {
            enum class Location { TOP, CENTER, BOTTOM }
            /**
             * Screen carries no data, Index gives a position and Identifier a name; nothing here
             * checks that Index is non-negative.
             */
            sealed class Target {
                object Screen : Target()
                data class Index(val index: Int) : Target()
                data class Identifier(val identifier: String) : Target()
            }
        }
        /**
         * Carries no data, so one shared instance serves every use.
         */
        object ReloadTabBar : SystemActions()
    }

    sealed class SubscriptionAction : FlowSideEffect() {
        data class WebPurchase(val webPurchaseLink: String, val successAction: List<Deferred<Action>>, val cancelAction: List<Deferred<Action>>) : SubscriptionAction()
    }
}
