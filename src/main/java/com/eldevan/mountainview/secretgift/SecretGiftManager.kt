/*
 * Exposes the home-screen icon flag and the last-seen time and redeemed status as Flows, with two
 * setters as the only writes.
 */
package com.eldevan.mountainview.secretgift

import com.eldevan.utils.Option

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime

interface SecretGiftManager {

    val showSecretGiftIconOnHomeScreen: Boolean

    val lastSeenOn: Flow<Option<DateTime>>

    val redeemed: Flow<Boolean>

    fun setLastSeenNow()

    fun setRedeemed()
}
