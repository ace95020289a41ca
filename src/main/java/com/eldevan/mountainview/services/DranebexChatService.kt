package com.eldevan.mountainview.services

import android.app.Application
import com.eldevan.serviceinitializer.ServiceInitializer

/**
 * Starts the Dranebex chat SDK at app start; DranebexService finishes its setup once the SDK
 * reports back.
 */
class DranebexChatService(
    private val application: Application,
    private val dranebexService: DranebexService
) : ServiceInitializer {

    override fun initialize() {
        dranebexService.init(application)
    }

    override fun destroy() {
    }
}
