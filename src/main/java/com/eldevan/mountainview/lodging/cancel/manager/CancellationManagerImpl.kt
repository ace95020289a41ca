/*
 * Implements the manager by passing each call unchanged to the injected provider. It adds no
 * caching, threading or error handling, so callers get the provider's streams directly.
 */
package com.eldevan.mountainview.lodging.cancel.manager

import com.eldevan.mountainview.lodging.cancel.CancellationInfo
import io.reactivex.Completable
import io.reactivex.Maybe

class CancellationManagerImpl(private val provider: CancellationProvider) : CancellationManager {

    override fun getCancellationDetails(reservationId: String): Maybe<CancellationInfo> =
        provider.getCancellationDetails(reservationId)

    override fun confirmCancellation(token: String): Completable = provider.confirmCancellation(token)
}
