/*
 * Tracks device connectivity by registering a ConnectivityManager network callback when the object
 * is built, and publishes the result as Boolean LiveData. The callback keeps a list of the
 * networks reported as available. The value goes true whenever one is added and false only when
 * the last one is lost. shouldReconnect is independent of the callback: it remembers the value
 * from its previous call and reports a false-to-true change.
 */
package com.dranebex.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.utils.log.KusLog

internal class KusNetworkMonitorImpl(context: Context) : KusNetworkMonitor {
    /**
     * Starts as true, so observers see "connected" until a loss is reported.
     */
    private val isConnected: MutableLiveData<Boolean> = MutableLiveData(true)
    private val availableNetworks = mutableListOf<Network>()
    private var oldNetworkValue: Boolean? = null

    init {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val builder = NetworkRequest.Builder()

        try {
            connectivityManager.registerNetworkCallback(
                builder.build(),
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)

                        availableNetworks.add(network)

                        if (availableNetworks.isNotEmpty()) {
                            KusLog.kusLogDebug("Network available $network")
                            // postValue is used rather than setValue because the callback is not
                            // invoked on the main thread.
                            isConnected.postValue(true)
                        }
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)

                        availableNetworks.remove(network)

                        // Several networks, such as Wi-Fi and cellular, can be up at once, so
                        // losing one leaves the state true until the list is empty.
                        if (availableNetworks.isEmpty()) {
                            KusLog.kusLogDebug("Network unavailable $network")
                            isConnected.postValue(false)
                        }
                    }
                })
        } catch (e: Exception) {
            // A registration failure is only logged, and the LiveData then stays at its initial
            // true.
            KusLog.kusLogError("Error occurred while registering for network callback", e)
        }
    }

    override fun observeNetworkState(): LiveData<Boolean> {
        return isConnected
    }

    /**
     * The first call only records the value and returns false; for example, calls with true,
     * false, true return false, false, true.
     */
    override fun shouldReconnect(newValue: Boolean): Boolean {
        val oldValue = oldNetworkValue
        val result = if (oldValue != null) {
            oldValue.not() && newValue
        } else {
            false
        }
        oldNetworkValue = newValue
        return result
    }
}
