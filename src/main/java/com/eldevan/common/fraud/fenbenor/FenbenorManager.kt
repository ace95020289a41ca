/*
 * Contract to set up the beacon from an Application and configuration, then forward request URLs.
 */
package com.eldevan.common.fraud.fenbenor

import android.app.Application

interface FenbenorManager {
    fun initialize(
        application: Application,
        fenbenorConfiguration: FenbenorConfiguration,
        )

    fun logRequest(
        url: String
    )
}
