/*
 * Defines the closed set of navigation requests as a sealed hierarchy, so the compiler can check a
 * `when` over NavigationAction for exhaustiveness. The variants only carry data; nothing here
 * performs navigation. Domain cases are grouped under nested sealed classes, so a handler can
 * match a whole group or a single case. Several variants pair a ScreenHost with lists of
 * Deferred<Action> named for outcomes such as success or failure.
 */
package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.LocalDate

/**
 * Adding a subclass anywhere below makes every exhaustive `when` over this type fail to compile
 * until it handles the new case.
 */
sealed class NavigationAction {
    data class Show(
        val host: ScreenHost,
        val identifier: String,
        val layout: Layout,
        val presentation: Presentation,
    ) : NavigationAction()

    /**
     * Objects such as this one hold no data, so a single shared instance represents every request
     * of this kind.
     */
    object Hide : NavigationAction()
    data class OpenURL(val url: String) : NavigationAction()
    data class CopyToClipboard(val value: String) : NavigationAction()
    /**
     * Only url is required. Because idempotent is Boolean?, it has three states (true, false,
     * unset), and handlers have to choose what null means.
     */
    data class Submit(
        val host: ScreenHost,
        val url: String,
        val loadingMessage: String?,
        val idempotent: Boolean?,
        val body: JsonObject?,
        val initialState: JsonObject?,
    ) : NavigationAction()

    /**
     * A check like `is NavigationAction.Lodging` matches all five nested variants at once.
     */
    sealed class Lodging : NavigationAction() {
        data class Details(
            val lodgingId: String,
            val dateRange: JsonObject,
            val lodgingFunnelType: String,
        ) : Lodging()

        data class PurchasePriceFreeze(
            val host: ScreenHost,
            val opaqueRequest: String,
            val paymentID: String,
            val confirmAction: List<Deferred<Action>>,
            val failureAction: List<Deferred<Action>>,
        ) : Lodging()

        data class Search(
            val dateRange: JsonObject,
            val display: String,
            val groupingKey: String,
            val featureEntryType: String,
        ) : Lodging()

        data class Cancellation(
            val token: String,
        ) : Lodging()

        /**
         * A null cancellationInformation means no cancellation data; when present, all three of
         * its fields are non-null.
         */
        data class Exercise(
            val opaqueQuoteRequest: String,
            val bookingEntryType: String,
            val cancellationInformation: CancellationInformation?,
        ) : Lodging() {
            data class CancellationInformation(
                val cancellationLink: JsonObject,
                val voucherId: String,
                val depositAmount: String,
            )
        }
    }

    sealed class Ground : NavigationAction() {
        data class SelectDriver(
            val host: ScreenHost,
            val dateForAge: LocalDate?,
            val selectedPerson: String?,
            val requireDriverInfo: Boolean,
            val onDriverSelected: List<Deferred<Action>>,
        ) : Ground()
    }


    sealed class Dranebex : NavigationAction() {
        data class ContactSupport(
            val funnelType: String,
            val dranebexAttributes: JsonObject,
            val initialMessages: List<String>,
            val productKey: ProductKey?,
        ) : Dranebex() {
            data class ProductKey(
                val productId: String,
                val productType: String,
            )
        }

        object OpenFAQ : Dranebex()
    }

    sealed class Authentication : NavigationAction() {
        data class LogIn(
            val host: ScreenHost,
            val successAction: List<Deferred<Action>>,
        ) : Authentication()
    }

    object SelectPaymentMethod : NavigationAction()

    /**
     * The action stays an unparsed JsonObject. Data-class equality here relies on Gson's
     * member-wise JsonObject equals.
     */
    data class Funnel(
        val action: JsonObject,
        val fromHomeScreen: Boolean,
    ) : NavigationAction()

    data class PublishState(
        val state: JsonObject,
    ) : NavigationAction()
}
