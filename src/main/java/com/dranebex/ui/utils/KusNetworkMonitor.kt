/*
 * Declares a contract exposing observable Boolean LiveData and a reconnect decision.
 */
package com.dranebex.ui.utils

import androidx.lifecycle.LiveData

interface KusNetworkMonitor {
    fun observeNetworkState(): LiveData<Boolean>
    fun shouldReconnect(isCurrentlyOnline: Boolean): Boolean
}
