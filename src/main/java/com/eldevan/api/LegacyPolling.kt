/*
 * Polling states as interfaces: pending, successful with a value, or failed with a PollingError.
 */
package com.eldevan.api

interface LegacyPolling<T> {
    interface Pending<T>: LegacyPolling<T>

    interface Success<T>: LegacyPolling<T> {
        val value: T
    }

    interface Failed<T>: LegacyPolling<T> {
        val error: PollingError
    }
}
