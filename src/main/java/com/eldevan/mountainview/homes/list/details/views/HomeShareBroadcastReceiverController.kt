package com.eldevan.mountainview.homes.list.details.views

import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Both dependencies are resolved lazily from Koin on first access, not at construction.
 */
class HomeShareBroadcastReceiverController : KoinComponent {

    val tracker: HomesListDetailsTracker by inject<HomesListDetailsTracker>()
    val gson: Gson by inject<Gson>()

}
