/*
 * Picks one of two mappings by classId: 0 adds a remote UI flow effect to an InnerState, and any
 * other value turns a Throwable into a failure through EnhancedRxJava2CallAdapter.mapFailure.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.InnerState
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.mountainview.api.EnhancedRxJava2CallAdapterFactory
import com.eldevan.remote_ui.core.flow.Flow
import okhttp3.HttpUrl

internal class FlowOrErrorMapper(private val classId: Int, private val first: Any, private val second: Any) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = when (classId) {
        0 -> {
            // In branch 0, second must hold the Flow and first the delegate; in the other branch,
            // first is the String and second the HttpUrl.
            val effect = Effect.ShowRemoteUIFlow(second as Flow)
            (first as ExchangeSliceFlightViewModelDelegate)
                .run { (it as InnerState).withEffects(effect) }
        }
        else -> EnhancedRxJava2CallAdapterFactory.EnhancedRxJava2CallAdapter.mapFailure(first as String, second as HttpUrl, it as Throwable)
    }
}
