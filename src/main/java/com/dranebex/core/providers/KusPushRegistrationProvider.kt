package com.dranebex.core.providers

import com.dranebex.core.models.KusResult

/**
 * Registers this device for the chat's push notifications.
 */
interface KusPushRegistrationProvider {

    suspend fun registerDeviceToken(deviceToken: String?): KusResult<Boolean>

    suspend fun deregisterDeviceForPushNotifications(): KusResult<Boolean>
}
