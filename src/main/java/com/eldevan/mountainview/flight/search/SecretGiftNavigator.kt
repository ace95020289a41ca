/*
 * Declares the navigation contract that SecretGiftCoordinatorImpl delegates to when a secret gift
 * is requested from lodging search.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftTrigger

interface SecretGiftNavigator {
    fun onShowSecretGiftClicked(
        secretGiftExperiment: SecretGiftExperiment,
        entryPoint: LodgingSearchEntryPoint,
        trigger: SecretGiftTrigger
    )
}
