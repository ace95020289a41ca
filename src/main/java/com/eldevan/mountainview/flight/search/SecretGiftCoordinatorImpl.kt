/*
 * Handles a secret gift click from lodging search by passing the experiment, entry point and
 * trigger to an injected SecretGiftNavigator. It keeps no state of its own.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SecretGiftCoordinator
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftTrigger

class SecretGiftCoordinatorImpl(
    val navigator: SecretGiftNavigator
) : SecretGiftCoordinator {
    override fun onShowSecretGiftClicked(
        secretGiftExperiment: SecretGiftExperiment,
        entryPoint: LodgingSearchEntryPoint,
        trigger: SecretGiftTrigger
    ) {
        // Forwards all three arguments unchanged and in the same order, so what happens on screen
        // is decided by the supplied navigator.
        navigator.onShowSecretGiftClicked(secretGiftExperiment, entryPoint, trigger)
    }
}
