/*
 * Gives OkHttp a listener for each call by passing the call unchanged to Datadog's OkHttp listener
 * factory.
 */
package com.eldevan.datadog

import com.datadog.android.okhttp.DatadogEventListener
import okhttp3.Call
import okhttp3.EventListener

class DatadogEventListenerFactory : EventListener.Factory {
    /**
     * Created once per factory instance and reused for every call.
     */
    private val datadogEventListenerFactory = DatadogEventListener.Factory()

    override fun create(call: Call): EventListener {
        return datadogEventListenerFactory.create(call)
    }
}
