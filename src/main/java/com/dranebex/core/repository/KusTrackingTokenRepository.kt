/*
 * Defines storage for a tracking token and its customer id. A StateFlow exposes token changes, and
 * the suspend methods cover fetching.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken
import kotlinx.coroutines.flow.StateFlow

//region Tracking Token
interface KusTrackingTokenRepository {
    fun observeTrackingToken(): StateFlow<KusTrackingToken?>

    fun getToken(): KusTrackingToken?

    fun saveTrackingToken(token: KusTrackingToken)

    /**
     * A null result means no token was returned.
     */
    suspend fun fetchAndSaveTrackingToken(): KusTrackingToken?

    fun updateTokenWithCustomer(kusCustomer: KusIdentifiedCustomer)

    suspend fun getCustomerId(): String?

    fun setCustomerId(customerId: String)

    fun clear()
}
//endregion
