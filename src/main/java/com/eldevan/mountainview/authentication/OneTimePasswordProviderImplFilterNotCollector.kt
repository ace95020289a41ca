/*
 * Flow stage in front of a downstream collector; expired items are dropped without any signal.
 */
package com.eldevan.mountainview.authentication

import com.tordalia.authentication.OneTimePasswordProvider
import kotlinx.coroutines.flow.FlowCollector

// Passes on only passwords that have not expired.
class OneTimePasswordProviderImplFilterNotCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a OneTimePassword throws ClassCastException here.
        if (!(value as OneTimePasswordProvider.OneTimePassword).isExpired) {
            downstream.emit(value)
        }
    }
}
