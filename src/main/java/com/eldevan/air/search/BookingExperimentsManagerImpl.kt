/*
 * Reads the user's current experiment feature flags to decide which back-button popups to show and
 * whether the shopping cart migration is on. Each lookup finds a flag by name, then matches its
 * variant string to an enum's variantName. The confirm-and-24h variant turns on both popup
 * properties.
 */
package com.eldevan.air.search

import com.eldevan.experiments.userExperimentProvider

class BookingExperimentsManagerImpl : BookingExperimentsManager {
    override val backButtonGet24hPopup: Boolean
        get() = backButtonVariant() == BookingExperimentsManager.AirFlightsFlowBackButton.Variant.BackButton24Hr ||
            backButtonPopupAvailableConfirmationAnd24H

    override val backButtonGetConfirmPopup: Boolean
        get() = backButtonVariant() == BookingExperimentsManager.AirFlightsFlowBackButton.Variant.BackButtonConfirm ||
            backButtonPopupAvailableConfirmationAnd24H

    override fun isAirShoppingCartMigrationEnabled(): Boolean {
        // Returns false when there is no current value or no flag with this name; a variant string
        // matching no enum entry also gives false, since null never equals UseCart.
        val variantName = userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == BookingExperimentsManager.AppAirBookingCartMigration.name }
            ?.variant
            ?: return false
        val variant = BookingExperimentsManager.AppAirBookingCartMigration.Variant.values()
            .firstOrNull { it.variantName == variantName }
        return variant == BookingExperimentsManager.AppAirBookingCartMigration.Variant.UseCart
    }

    companion object {
        /**
         * Read again on every access, so every back-button property follows the flag's present
         * variant.
         */
        @JvmStatic
        val backButtonPopupAvailableConfirmationAnd24H: Boolean
            get() = backButtonVariant() == BookingExperimentsManager.AirFlightsFlowBackButton.Variant.BackButtonConfirmAnd24Hr

        /**
         * Looks up the user's current variant of the back button flag, or null when it isn't set or unknown.
         */
        private fun backButtonVariant(): BookingExperimentsManager.AirFlightsFlowBackButton.Variant? {
            val variantName = userExperimentProvider.currentValue.orNull
                ?.featureFlags
                ?.firstOrNull { it.name == BookingExperimentsManager.AirFlightsFlowBackButton.name }
                ?.variant
                ?: return null
            return BookingExperimentsManager.AirFlightsFlowBackButton.Variant.values()
                .firstOrNull { it.variantName == variantName }
        }
    }

}
