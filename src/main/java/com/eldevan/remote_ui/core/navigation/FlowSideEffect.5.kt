package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject

/**
 * Sealed, so a `when` over it can be exhaustive without an else branch, and adding a subtype makes
 * such checks fail to compile.
 */
sealed class FlowSideEffect {
    sealed class Lodging : FlowSideEffect() {

        data class Details(
            val lodgingId: String,
            val dateRange: JsonObject,
            val lodgingFunnelType: String,
        ) : Lodging()

        data class ExerciseV2(
            val value: JsonObject
        ) : Lodging()

        data class Search(
            val dateRange: JsonObject,
            val display: String,
            val groupingKey: String,
            val featureEntryType: String,
        ) : Lodging()
    }

    sealed class Dranebex : FlowSideEffect() {

        object OpenFAQ : Dranebex()

        data class ContactSupport(
            val funnelType: String,
            val dranebexAttributes: JsonObject,
            val initialMessages: List<String>,
            val productKey: ProductKey?,
        ) : Dranebex()

        data class OpenConversationalAssistant(
            val funnelType: String,
            val dranebexAttributes: JsonObject,
            val assistantId: String,
            val productKey: ProductKey?,
        ) : Dranebex()

        /**
         * Plain value holder, not a Dranebex subtype, so it is never itself emitted as a side
         * effect.
         */
        data class ProductKey(
            val productId: String,
            val productType: String,
        )
    }

}
