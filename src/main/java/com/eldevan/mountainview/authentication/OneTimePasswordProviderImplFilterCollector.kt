/*
 * Flow stage that drops zero values before the downstream collector sees them.
 */
package com.eldevan.mountainview.authentication

import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-zero numbers.
class OneTimePasswordProviderImplFilterCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Number throws ClassCastException here.
        if ((value as Number).toInt() != 0) {
            downstream.emit(value)
        }
    }
}
