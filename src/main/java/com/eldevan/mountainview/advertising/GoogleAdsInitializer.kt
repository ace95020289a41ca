/*
 * Fetches the device's Google advertising ID in the background when the service is initialized,
 * writes it into HopperSettings and persists the settings. On any failure the stored ID is
 * cleared, so an old ID is not left behind.
 */
package com.eldevan.mountainview.advertising

import android.content.Context
import android.os.AsyncTask

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.serviceinitializer.ServiceInitializer

/**
 * Loads Google advertising ID and updates HopperSettings with the result
 */
class GoogleAdsInitializer(
        val logger: Logger,
        val context: Context,
        val settings: HopperSettings
) : ServiceInitializer {

    override fun initialize() {
        // getAdvertisingIdInfo is a blocking Play services call, so it runs on the AsyncTask
        // executor, and initialize returns before the ID is known.
        AsyncTask.execute {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val advertisingId = advertisingIdInfo.id

                if (settings.advertisingId !== advertisingId) {
                    settings.advertisingId = advertisingId
                    settings.persistData()
                }

            } catch (t: Exception) {
                logger.w("Error fetching advertising ID", t)

                // Persists only when there was an ID to clear, so repeated failures write nothing.
                if (settings.advertisingId != null) {
                    settings.advertisingId = null
                    settings.persistData()
                }
            }
        }
    }

    override fun destroy() {
        // No-op
    }
}
