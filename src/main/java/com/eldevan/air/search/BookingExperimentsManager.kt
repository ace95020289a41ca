/*
 * Exposes booking experiment state and defines the feature flags behind it. Each flag object
 * supplies a flag name and, where needed, a variant enum whose variantName strings identify the
 * variants.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface BookingExperimentsManager {
    fun isAirShoppingCartMigrationEnabled(): Boolean

    val backButtonGetConfirmPopup: Boolean

    val backButtonGet24hPopup: Boolean

    object AppAirBookingCartMigration : FeatureFlagDefinition<AppAirBookingCartMigration.Variant> {
        enum class Variant(override val variantName: String) : NamedVariant {
            UseCart("useCart"),
            UseBookingMachine("UseBookingMachine");
        }

        override val name = "AppAirBookingCartMigration"
    }

    object AirFlightsFlowBackButton : FeatureFlagDefinition<AirFlightsFlowBackButton.Variant> {
        enum class Variant(override val variantName: String) : NamedVariant {
            BackButton24Hr("BackButton24Hr"),
            BackButtonConfirm("BackButtonConfirm"),
            BackButtonConfirmAnd24Hr("BackButtonConfirmAnd24Hr");
        }

        override val name = "air_flights_flow_back_button"
    }

    /**
     * Uses DefaultVariant, so it declares no variant enum of its own.
     */
    object AuthorizationOnFailureFlowAndroid : FeatureFlagDefinition<DefaultVariant> {
        override val name = "authorizationOnFailureFlowAndroid"
    }
}
