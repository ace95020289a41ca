/*
 * Groups three boolean experiment switches with flag definitions, where each definition pairs a
 * flag name with a variant enum type.
 */
package com.eldevan.experiments

interface SharedExperiments {
    val shouldSkipORCScreen: Boolean
    val paymentsCarrotCashOnUPCHotels: Boolean
    val shouldResetAfterInactive: Boolean

    /**
     * Uses DefaultVariant, so Available is its only variant.
     */
    object ResetAfterInactive : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "ResetAfterInactive"
    }

    object PaymentsCarrotCashOnUPCHotels : FeatureFlagDefinition<PaymentsCarrotCashOnUPCHotels.Variant> {
        override val name: String = "PaymentsCarrotCashOnUPCHotels"

        /**
         * Each variantName is spelled the same as its constant.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            CarrotCashScreenSkipped("CarrotCashScreenSkipped"),
            CarrotCashScreenIncluded("CarrotCashScreenIncluded")
        }
    }
}
