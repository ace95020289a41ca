/*
 * Passes startup data and request URLs to the beacon reached through rxBeacon. initialize hands
 * over the shop name, device id and application context, and logRequest forwards a URL only when
 * it parses.
 */
package com.eldevan.common.fraud.fenbenor

import android.app.Application
import com.fenbenor.android_sdk.FenbenorBeaconMain
import java.net.MalformedURLException
import java.net.URL

class FenbenorManagerImpl(): FenbenorManager {
    /**
     * Set by the Koin factory; calling either method before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rxBeacon: FenbenorBeaconMain
    override fun initialize(application: Application, fenbenorConfiguration: FenbenorConfiguration) {
        fenbenorConfiguration.apply {
            val applicationContext = application.applicationContext
            val beacon = rxBeacon.a
            if (shopName != null && applicationContext != null) {
                try {
                    beacon.a(shopName, deviceId, applicationContext)
                } catch (e: Exception) {
                    // failures to start the beacon are ignored
                }
            }
        }
    }

    override fun logRequest(url: String) {
        val beacon = rxBeacon.a
        if (beacon.a != null && beacon.e != null) {
            // A string such as "not a url" throws here, so logRequest returns and logs nothing.
            val requestUrl = try {
                URL(url)
            } catch (e: MalformedURLException) {
                return
            }
            beacon.a(requestUrl.toString())
        }
    }
}
