/*
 * Registers and deregisters this device for push notifications through the pubnub service.
 * Registering first saves a non-blank token to shared preferences and then sends it; a null or
 * blank token gets an error result and no call is made.
 */
package com.dranebex.core.providers

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog

internal class KusPushRegistrationProviderImpl(
    private val pubnubService: KusPubnubApi,
    private val sharedPreferences: KusSharedPreferences
) : KusPushRegistrationProvider {

    override suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean> {
        return pubnubService.deregisterDeviceForPushNotifications()
    }

    override suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean> {
        // The return inside also skips the error line below. The token is saved before the network
        // call, so it stays stored even when registration fails.
        deviceToken.takeIf { !it.isNullOrBlank() }?.also {
            KusLog.kusLogDebug("Saving New Device Token")
            sharedPreferences.setNewDeviceToken(it)
            return pubnubService.registerDeviceToken(it)
        }
        return KusResult.Error(KusApplicationException("Blank device token"))
    }
}
