/*
 * Contract for reading the redeemed state once or as a flow, and for marking it redeemed.
 */
package com.eldevan.mountainview.lodging.secretgift

import kotlinx.coroutines.flow.Flow

interface SecretGiftRedeemedProvider {

    fun getCurrentRedeemed(): Boolean
    fun getRedeemed(): Flow<Boolean>

    fun setRedeemed()
}
