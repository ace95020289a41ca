/*
 * Declares the cancellation lookup by reservation id, where an empty Maybe means no details, and
 * confirmation by token.
 */
package com.eldevan.mountainview.lodging.cancel.manager

import com.eldevan.mountainview.lodging.cancel.CancellationInfo
import io.reactivex.Completable
import io.reactivex.Maybe

interface CancellationManager {
    fun getCancellationDetails(reservationId: String): Maybe<CancellationInfo>
    fun confirmCancellation(token: String): Completable
}
