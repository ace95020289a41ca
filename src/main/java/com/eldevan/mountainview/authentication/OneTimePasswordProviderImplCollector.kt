package com.eldevan.mountainview.authentication

import kotlinx.coroutines.flow.FlowCollector

// Starts the SMS retriever with three attempts for every value received.
class OneTimePasswordProviderImplCollector(
    val oneTimePasswordProviderImpl: OneTimePasswordProviderImpl
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The emitted value is never read, so every emission begins a new countdown from three.
        OneTimePasswordProviderImpl.startSmsRetriever(3, oneTimePasswordProviderImpl)
    }
}
