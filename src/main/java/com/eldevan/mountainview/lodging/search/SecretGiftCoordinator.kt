/*
 * Receives the click asking to show a secret gift, along with the experiment, the search entry
 * point and the trigger that led to it.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftTrigger

interface SecretGiftCoordinator {

    fun onShowSecretGiftClicked(secretGiftExperiment: SecretGiftExperiment,
                                entryPoint: LodgingSearchEntryPoint,
                                trigger: SecretGiftTrigger)

}
