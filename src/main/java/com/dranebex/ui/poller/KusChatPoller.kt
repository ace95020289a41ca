/*
 * Declares a repeating poller that calls each registered listener's onFired.
 */
package com.dranebex.ui.poller

internal interface KusChatPoller {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)
    var pollingIntervalInMs: Long

    interface Listener {
        fun onFired() {}
    }
}
