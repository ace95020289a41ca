/*
 * Keeps the current tracking token in a StateFlow and mirrors its token string and verified flag
 * into shared preferences. The in-memory value starts empty and is filled on the first getToken
 * call from preferences, or set directly by saveTrackingToken. fetchAndSaveTrackingToken and
 * updateTokenWithCustomer both store their result through saveTrackingToken, so memory and
 * preferences change together. clear wipes both.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.network.api.KusPublicTTApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class KusTrackingTokenRepositoryImpl(
    private val ttChatApi: KusPublicTTApi,
    private val sharedPreferences: KusSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusTrackingTokenRepository {

    /**
     * Starts as null and stays null until getToken finds a stored token, a token is saved, or
     * clear resets it.
     */
    private val _currentToken: MutableStateFlow<KusTrackingToken?> = MutableStateFlow(null)
    private val currentToken: StateFlow<KusTrackingToken?> = _currentToken

    override fun getToken(): KusTrackingToken? {
        // Preferences are read only while memory holds no token. Once a value is set, it is
        // returned without rereading preferences.
        if (currentToken.value == null) {
            sharedPreferences.trackingToken?.let { token ->
                KusLog.kusLogDebug("Returning from Shared pref Tracking token")
                _currentToken.value = KusTrackingToken(
                    token = token,
                    isSharedPref = true,
                    verified = sharedPreferences.tokenVerified ?: false
                )
            }
        }
        return currentToken.value
    }

    /**
     * Collectors see null until getToken, saveTrackingToken or updateTokenWithCustomer has set a
     * value.
     */
    override fun observeTrackingToken(): StateFlow<KusTrackingToken?> = currentToken

    override fun saveTrackingToken(tt: KusTrackingToken) {
        sharedPreferences.trackingToken = tt.token
        sharedPreferences.tokenVerified = tt.verified
        _currentToken.value = tt
    }

    override fun setCustomerId(customerId: String) {
        // Changes the held token object in place, so the StateFlow emits nothing and preferences
        // are not updated. Does nothing when no token is held.
        currentToken.value?.customerId = customerId
    }

    override suspend fun getCustomerId(): String? {
        // With no token at all, returns null without a network call. The server is asked only when
        // the held token lacks a customer id.
        val tt = getToken() ?: return null
        return tt.customerId ?: fetchAndSaveTrackingToken()?.customerId
    }

    override suspend fun fetchAndSaveTrackingToken():
        KusTrackingToken? = withContext(ioDispatcher) {
        return@withContext try {
            KusLog.kusLogDebug("Fetching Tracking Token from server")
            // When no token is held, the refresh request is sent with an empty old-token string.
            val oldToken = getToken()?.token ?: ""
            val result = ttChatApi.refreshTrackingToken(oldToken)
            KusLog.kusLogDebug("Is new TT token equal to old? = ${oldToken == result.token}")
            // Persists and publishes the server's token before returning it.
            saveTrackingToken(result)
            result
        } catch (e: Exception) {
            KusLog.kusLogError("Exception while fetching Tracking Token", e)
            null
        }
    }

    /**
     * Saves a tracking token built from the customer data. When the customer carries no token,
     * the token currently held in memory is used; the in-memory token id is kept.
     */
    override fun updateTokenWithCustomer(customer: KusIdentifiedCustomer) {
        val newToken = customer.token ?: _currentToken.value?.token
        // If neither the customer nor memory has a non-blank token, nothing is saved, so this call
        // cannot erase an existing token.
        if (newToken.isNullOrBlank()) {
            KusLog.kusLogDebug("Ignoring call to updateTokenWithCustomer because no new token provided.")
            return
        }
        // Only the id comes from the old token; verified, email and the ids come from the customer
        // and replace the held values.
        val newTtModel = KusTrackingToken(
            id = _currentToken.value?.id,
            token = newToken,
            verified = customer.verified,
            email = customer.email,
            externalId = customer.externalId,
            customerId = customer.customerId,
            trackingId = customer.trackingId
        )
        saveTrackingToken(newTtModel)
    }

    override fun clear() {
        // Preferences are reset first, then memory is cleared, so collectors receive null.
        sharedPreferences.reset()
        _currentToken.value = null
    }
}
