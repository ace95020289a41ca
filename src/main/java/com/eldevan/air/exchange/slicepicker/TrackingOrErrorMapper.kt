/*
 * With classId 0, fills a Mixpanel wrapper for an exchange by marking FTC exchanges and appending
 * the trackable's arguments; any other value maps a Throwable through
 * EnhancedRxJava2CallAdapter.mapError.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.mountainview.api.EnhancedRxJava2CallAdapterFactory
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.utils.Option
import okhttp3.HttpUrl

internal class TrackingOrErrorMapper(private val classId: Int, private val first: Any, private val second: Any) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = when (classId) {
        0 -> (it as ContextualMixpanelWrapper).run {
            // request_type is set only when the Option holds an FTC exchange option; an empty
            // Option or another option leaves it unset.
            if ((first as Option<*>).value is TripExchangeManager.ExchangeOption.FTC) put("request_type", "ftc_exchange")
            appendTrackingArgs(second as Trackable)
        }
        else -> EnhancedRxJava2CallAdapterFactory.EnhancedRxJava2CallAdapter.mapError(first as String, second as HttpUrl, it as Throwable)
    }
}
