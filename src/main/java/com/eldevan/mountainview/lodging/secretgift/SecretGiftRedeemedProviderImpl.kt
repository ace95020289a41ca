/*
 * Records whether the secret gift has been redeemed. Reads of currentRedeemed go straight to
 * settings, while the flow starts from the settings value read at construction and switches to
 * true once setRedeemed runs.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.mountainview.lodging.db.LodgingSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SecretGiftRedeemedProviderImpl(private val settings: LodgingSettings) :
    SecretGiftRedeemedProvider {

    private val flowRedeemed = MutableStateFlow(settings.isSecretGiftRedeemed)
    override val currentRedeemed: Boolean
        get() = settings.isSecretGiftRedeemed
    override val redeemed: Flow<Boolean>
        get() = flowRedeemed

    override fun setRedeemed() {
        settings.setSecretGiftRedeemed()
        // The flow is only pushed here, so a change made to settings some other way does not reach
        // collectors.
        flowRedeemed.value = true
    }
}
