package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.inject

class LodgingShareBroadcastReceiverController : KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    val gson: Gson by inject()
}
