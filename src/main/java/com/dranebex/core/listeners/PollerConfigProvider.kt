/*
 * Exposes the chat refresh interval in milliseconds as read-only LiveData, fed by
 * updateRefreshInterval.
 */
package com.dranebex.core.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranebex.core.providers.KusPollerConfigProvider

class PollerConfigProvider : KusPollerConfigProvider {

    private val _refreshIntervalLiveData: MutableLiveData<Long> = MutableLiveData()
    private val refreshIntervalLiveData: LiveData<Long> = _refreshIntervalLiveData

    override fun observeChatRefreshIntervalInMs(): LiveData<Long> = refreshIntervalLiveData

    /**
     * postValue can be called off the main thread; observers receive the value on the main thread,
     * and only the last of several quick posts is delivered.
     */
    fun updateRefreshInterval(refreshInterval: Long) {
        // Update live data here with new values
        _refreshIntervalLiveData.postValue(refreshInterval)
    }
}
