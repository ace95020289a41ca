/*
 * Flow stage whose upstream type T is unchecked, so every item must be a OneTimePassword.
 */
package com.eldevan.mountainview.authentication

import com.tordalia.authentication.OneTimePasswordProvider
import kotlinx.coroutines.flow.FlowCollector

// Maps each password to its string value.
class OneTimePasswordProviderImplMapCollector<T>(
    val downstream: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val passwordValue = (value as OneTimePasswordProvider.OneTimePassword).value
        // Suspends until the downstream collector has handled the string.
        downstream.emit(passwordValue)
    }
}
