package com.dranebex.ui.activities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider

/**
 * Tells the chat core whether the support screen is in use: online while the observed activity is
 * started, offline once it stops.
 */
internal class KusActivityDetector(private val chatProvider: KusChatProvider) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
    }

    override fun onStop(owner: LifecycleOwner) {
        chatProvider.sendPresenceActivity(KusPresenceEvent.OFFLINE)
    }
}
