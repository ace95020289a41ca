/*
 * Data-source contract with the manager's two operations: fetch details by reservation id and
 * confirm by token.
 */
package com.eldevan.mountainview.lodging.cancel.manager

import com.eldevan.mountainview.lodging.cancel.CancellationInfo
import io.reactivex.Completable
import io.reactivex.Maybe

interface CancellationProvider {
    fun getCancellationDetails(reservationId: String): Maybe<CancellationInfo>
    fun confirmCancellation(token: String): Completable
}
